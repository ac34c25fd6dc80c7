/*
 * String-result callback for game detail actions. Success and failure both toast the server's
 * message. onFinish dismisses the progress dialog. Unlike the comment-submit callback, success
 * triggers no reload.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class GameDetailSimpleCallback extends ResultCallback<String> {

    final GameDetailActivity activity;
    final ProgressDialog dialog;

    GameDetailSimpleCallback(GameDetailActivity activity, TypeToken<String> token,
                             ProgressDialog dialog) {
        super(token);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int code, String codeMessage, String data) {
        ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
    }

    @Override
    public void onFailure(int code, Exception exception, String codeMessage) {
        ToastUtil.showToast(activity.getApplicationContext(), codeMessage);
    }

    /**
     * The single dismissal here covers both outcomes.
     */
    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        ViewUtil.dismissDialog(activity, dialog);
    }
}
