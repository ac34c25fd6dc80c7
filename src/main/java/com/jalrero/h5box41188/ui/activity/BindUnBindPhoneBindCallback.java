package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class BindUnBindPhoneBindCallback extends ResultCallback<String> {
    final BindUnBindPhoneActivity activity;
    final ProgressDialog dialog;
    final String mobile;

    /**
     * mobile is the mobile number that was submitted. It is kept so success can write it into the
     * session.
     */
    BindUnBindPhoneBindCallback(BindUnBindPhoneActivity bindUnBindPhoneActivity, TypeToken<String> typeToken, String mobile, ProgressDialog progressDialog) {
        super(typeToken);
        this.activity = bindUnBindPhoneActivity;
        this.mobile = mobile;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String resp) {
        // A bind puts the number sent in the request (not anything from resp) in the cached login
        // info, an unbind clears it; this happens before the result is set, so the caller sees it.
        UserSession.getInstance().getLoginInfo().mobile = this.activity.isBindMode ? this.mobile : "";
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        this.activity.setResult(Activity.RESULT_OK);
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
