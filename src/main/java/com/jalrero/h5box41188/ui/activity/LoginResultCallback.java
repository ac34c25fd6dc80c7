package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;

import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;

class LoginResultCallback implements LoadingDialogs.LoadingDialogCallback {
    final LoginActivity activity;
    LoginResultCallback(LoginActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onComplete(Object param) {
        // Reports RESULT_OK and closes login; a cancelled dialog leaves the screen open.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
    @Override
    public void onCancel() {
    }
}
