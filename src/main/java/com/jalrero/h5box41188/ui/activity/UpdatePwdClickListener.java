/*
 * Submits the password form on click by calling the activity's submitPwd.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class UpdatePwdClickListener implements View.OnClickListener {
    final UpdatePwdActivity activity;
    UpdatePwdClickListener(UpdatePwdActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        this.activity.submitPwd();
    }
}
