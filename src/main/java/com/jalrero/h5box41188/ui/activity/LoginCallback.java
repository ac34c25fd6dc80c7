/*
 * Handles a login response for the login screen. A non-null LoginInfo reports RESULT_OK and
 * finishes the screen, and a failure toasts the server message. Unlike the account-login callback,
 * it saves no credentials, and a null result shows no message.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class LoginCallback extends ResultCallback<LoginInfo> {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity, TypeToken loginInfoTypeToken) {
        super(loginInfoTypeToken);
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(int code, String msg, LoginInfo loginInfo) {
        if (loginInfo != null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        // The dialog is read from the activity's progressDialog field when the request finishes,
        // not captured when it starts.
        ViewUtil.dismissDialog(this.activity, this.activity.progressDialog);
    }
}
