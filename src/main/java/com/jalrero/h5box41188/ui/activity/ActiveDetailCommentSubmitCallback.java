/*
 * Handles the reply to a comment post from ActiveDetailActivity. Success toasts the server message
 * and asks the activity to reload its comments. Either way, the progress dialog shown for the post
 * is dismissed in onFinish.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class ActiveDetailCommentSubmitCallback extends ResultCallback<String> {
    final ProgressDialog dialog;
    final ActiveDetailActivity activity;

    /**
     * The token decides how Gson parses the reply and should describe String to match
     * ResultCallback<String>, as ActiveDetailCommentSubmitTypeToken does.
     */
    ActiveDetailCommentSubmitCallback(ActiveDetailActivity activityArg, TypeToken typeToken, ProgressDialog dialog) {
        super(typeToken);
        this.activity = activityArg;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int code, String msg, String resp) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        this.activity.loadComments(true);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        // Failure only shows the message; comments are not reloaded.
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        // The dialog passed in is dismissed after the base onFinish handling.
        ViewUtil.dismissDialog(this.activity, this.dialog);
    }
}
