/*
 * Handles the reply to a code request made from ForgetPwdActivity. On success it logs and toasts
 * msg, saves the code it was built with in preferences, makes tvCode unclickable showing the
 * countdown value, and posts message 11 to mainHandler after countdownInterval. A failure only
 * toasts msg, and onFinish dismisses the progress dialog.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.PreferenceUtil;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class ForgetPwdSendCodeCallback extends ResultCallback<String> {
    final ForgetPwdActivity activity;
    final ProgressDialog dialog;
    final String authCode;

    /**
     * authCode is the reset code sent to the phone; it is kept to check the code the user types.
     */
    ForgetPwdSendCodeCallback(ForgetPwdActivity forgetPwdActivity, TypeToken<String> typeToken, String authCode, ProgressDialog progressDialog) {
        super(typeToken);
        this.activity = forgetPwdActivity;
        this.authCode = authCode;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String resp) {
        LogUtil.info("ForgetPwdActivity", msg + "  resp:" + resp);
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        // The code is stored as is, under the same key the bind-phone screen uses.
        PreferenceUtil.putString(this.activity.getApplicationContext(), "function_phone_code", this.authCode);
        // Turning off tvCode's clickability before queuing the delayed message stops taps from
        // doing anything while the countdown value is shown.
        this.activity.binding.tvCode.setClickable(false);
        this.activity.binding.tvCode.setText(String.valueOf(this.activity.countdown));
        this.activity.mainHandler.sendEmptyMessageDelayed(11, this.activity.countdownInterval);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        // The superclass's finish step runs before ViewUtil dismisses the dialog that came with
        // this callback.
        super.onFinish(code);
        ViewUtil.dismissDialog(this.activity, this.dialog);
    }
}
