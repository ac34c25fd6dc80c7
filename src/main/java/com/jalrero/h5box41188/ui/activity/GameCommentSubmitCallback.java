/*
 * Handles the response to a game comment submission. Both outcomes toast the server's message. On
 * success, comments are reloaded with loadComments(true). onFinish dismisses the progress dialog,
 * so the dialog closes once whichever outcome occurs.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class GameCommentSubmitCallback extends ResultCallback<String> {

    final GameDetailActivity activity;
    final ProgressDialog dialog;

    GameCommentSubmitCallback(GameDetailActivity activity, TypeToken<String> token,
                              ProgressDialog dialog) {
        super(token);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int code, String codeMessage, String data) {
        ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
        activity.loadComments(true);
    }

    @Override
    public void onFailure(int code, Exception exception, String codeMessage) {
        ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
    }

    /**
     * Dismissing in onFinish, after super.onFinish, means success and failure need no dismissal
     * calls of their own.
     */
    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        ViewUtil.dismissDialog(activity, dialog);
    }
}
