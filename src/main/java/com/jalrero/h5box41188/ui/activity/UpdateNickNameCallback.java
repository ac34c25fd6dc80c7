/*
 * Handles the response of a nickname change. On success the new nickname is written into the
 * session's cached LoginInfo, the server message is toasted, and the screen closes with RESULT_OK.
 * On failure only the message is shown. onFinish dismisses the progress dialog that the activity
 * handed in.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class UpdateNickNameCallback extends ResultCallback<String> {
    final ProgressDialog dialog;
    final String nickname;
    final UpdateNickNameActivity activity;

    UpdateNickNameCallback(UpdateNickNameActivity activityArg, TypeToken stringTypeToken, String name, ProgressDialog progressDialog) {
        super(stringTypeToken);
        this.activity = activityArg;
        this.nickname = name;
        dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String result) {
        // The name comes from this callback, not from the response, so the session gets what the
        // user submitted. getLoginInfo() must return non-null here.
        UserSession.getInstance().getLoginInfo().nickname = this.nickname;
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        // RESULT_OK is set before closing so the caller receives it.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.closeActivity();
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        // Here the dialog is dismissed before super.onFinish runs, the reverse of the order used
        // by the other callbacks.
        ViewUtil.dismissDialog(this.activity, this.dialog);
        super.onFinish(code);
    }
}
