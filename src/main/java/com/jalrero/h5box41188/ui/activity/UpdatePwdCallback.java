/*
 * Handles a password-change response. Success toasts the server message and closes the screen,
 * while failure toasts it and leaves the screen open for another try. onFinish calls super and
 * then dismisses the progress dialog the activity passed in. Nothing in the session is changed
 * here.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class UpdatePwdCallback extends ResultCallback<String> {
    final ProgressDialog dialog;
    final UpdatePwdActivity activity;

    UpdatePwdCallback(UpdatePwdActivity activityArg, TypeToken stringTypeToken, ProgressDialog progressDialog) {
        super(stringTypeToken);
        this.activity = activityArg;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String result) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        this.activity.closeActivity();
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        ViewUtil.dismissDialog(this.activity, this.dialog);
    }
}
