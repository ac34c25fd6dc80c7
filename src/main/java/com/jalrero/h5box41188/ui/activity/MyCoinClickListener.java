/*
 * Forwards a click to the coin screen's showPopMore, passing the clicked view along.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class MyCoinClickListener implements View.OnClickListener {
    final MyCoinActivity activity;
    MyCoinClickListener(MyCoinActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        this.activity.showPopMore(v);
    }
}
