/*
 * Handles the response of an account-and-password login. A non-null LoginInfo saves the entered
 * credentials in the user session, reports RESULT_OK and finishes the screen. A null result is
 * routed to onFailure, so the server message is toasted. onFinish dismisses the progress dialog
 * that the activity passed in, and each step is logged under the LoginAccountActivity tag.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class LoginAccountCallback extends ResultCallback<LoginInfo> {
    /**
     * The entered account and password are held here so they are saved to the session only after
     * the server returns a LoginInfo.
     */
    final String account;
    final String password;
    final ProgressDialog dialog;
    final LoginAccountActivity activity;

    LoginAccountCallback(LoginAccountActivity loginAccountActivity, TypeToken loginInfoTypeToken, String account, String password, ProgressDialog dialog) {
        super(loginInfoTypeToken);
        this.activity = loginAccountActivity;
        this.account = account;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int code, String msg, LoginInfo loginInfo) {
        LogUtil.info("LoginAccountActivity", "onSuccess ");
        if (loginInfo != null) {
            // Credentials are saved before finish(), so the session holds them when the caller
            // handles RESULT_OK.
            UserSession.getInstance().saveAccount(this.account, this.password);
            // RESULT_OK tells the caller that login succeeded.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return;
        }
        // A success status with no body counts as a failure, and the user still sees the message.
        onFailure(code, null, msg);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        LogUtil.info("LoginAccountActivity", "onFail ");
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        LogUtil.info("LoginAccountActivity", "After ");
        super.onFinish(code);
        // super.onFinish runs first, then the dialog created for this request is dismissed.
        ViewUtil.dismissDialog(this.activity, this.dialog);
    }
}
