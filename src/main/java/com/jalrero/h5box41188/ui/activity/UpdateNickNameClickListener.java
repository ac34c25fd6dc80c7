/*
 * Submits the nickname on click by calling the activity's submitNickName.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class UpdateNickNameClickListener implements View.OnClickListener {
    final UpdateNickNameActivity activity;
    UpdateNickNameClickListener(UpdateNickNameActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        this.activity.submitNickName();
    }
}
