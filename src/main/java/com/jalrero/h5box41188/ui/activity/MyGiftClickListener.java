/*
 * Closes the gift screen's dialog on click, reading activity.dialog at click time and dismissing
 * it through ViewUtil.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

import com.jalrero.h5box41188.util.ViewUtil;

class MyGiftClickListener implements View.OnClickListener {
    final MyGiftActivity activity;
    MyGiftClickListener(MyGiftActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        ViewUtil.dismissDialog(this.activity, this.activity.dialog);
    }
}
