package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;

class LoginResultCallback implements LoadingDialogs.LoadingDialogCallback {
    final LoginActivity activity;
    LoginResultCallback(LoginActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onComplete(Object param) {
        // Reports RESULT_OK (-1) and closes login; a cancelled dialog leaves the screen open.
        this.activity.setResult(-1);
        this.activity.finish();
    }
    @Override
    public void onCancel() {
    }
}
