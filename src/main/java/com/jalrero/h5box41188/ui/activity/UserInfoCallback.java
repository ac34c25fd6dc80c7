/*
 * Handles the response of a head-image upload on the user-info screen. The returned string is
 * logged, stored as head_img in the session's LoginInfo, and followed by refreshUserInfo and
 * RESULT_OK. Upload progress is logged through onProgress, and onFinish dismisses the progress
 * dialog passed in.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class UserInfoCallback extends ResultCallback<String> {
    final ProgressDialog dialog;
    final UserInfoActivity activity;

    UserInfoCallback(UserInfoActivity activityArg, TypeToken uploadImgStringTypeToken, ProgressDialog progressDialog) {
        super(uploadImgStringTypeToken);
        this.activity = activityArg;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String head_img) {
        LogUtil.info("UserInfoActivity", " imagUrl : " + head_img);
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        UserSession.getInstance().getLoginInfo().head_img = head_img;
        this.activity.refreshUserInfo();
        // RESULT_OK is set without finishing, so the screen stays open after the upload and the
        // caller gets the result when the user leaves.
        this.activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onProgress(float progress, long total, int id) {
        // super.onProgress keeps the base handling, and the extra log line records progress and
        // total.
        super.onProgress(progress, total, id);
        LogUtil.info("UserInfoActivity", "progress : " + progress + "   total : " + total);
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        ViewUtil.dismissDialog(this.activity, this.dialog);
    }
}
