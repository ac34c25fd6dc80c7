/*
 * Handles a registration response for the login screen. A non-null LoginInfo is not applied here.
 * Instead it goes to the activity's backgroundHandler as a message, and on that path this class
 * leaves the progress dialog open. A null result or a failure toasts a message and dismisses the
 * activity's progress dialog.
 */
package com.jalrero.h5box41188.ui.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class RegisterCallback extends ResultCallback<LoginInfo> {
    /**
     * The password the user chose is kept here so it can travel in the success message next to the
     * returned username.
     */
    final String password;
    final LoginActivity activity;

    RegisterCallback(LoginActivity loginActivity, TypeToken loginInfoTypeToken, String password) {
        super(loginInfoTypeToken);
        this.activity = loginActivity;
        this.password = password;
    }

    @Override
    public void onSuccess(int code, String msg, LoginInfo loginInfo) {
        if (loginInfo != null) {
            // Success goes to the activity's handler as message 11, carrying the returned
            // username, then the password given to this callback.
            Message msgObj = Message.obtain();
            msgObj.what = 11;
            msgObj.obj = new String[]{loginInfo.username, this.password};
            this.activity.backgroundHandler.sendMessage(msgObj);
            return;
        }
        // A null body uses the localized register_fail string instead of the server message.
        onFailure(code, null, this.activity.getString(R.string.register_fail));
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        // Only the failure path dismisses the dialog, and success leaves it to whatever handles
        // message 11.
        ViewUtil.dismissDialog(this.activity, this.activity.progressDialog);
    }
}
