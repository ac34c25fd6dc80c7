/*
 * Handles a String-result request made from ZiXunDetailActivity. A success toasts msg and reloads
 * comments with true, while a failure only toasts msg. onFinish dismisses the progress dialog
 * passed in, after the superclass's own step.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class ZiXunDetailStringCallback extends ResultCallback<String> {
    final ZiXunDetailActivity activity;
    final ProgressDialog dialog;

    ZiXunDetailStringCallback(ZiXunDetailActivity ziXunDetailActivity, TypeToken<String> typeToken, ProgressDialog progressDialog) {
        super(typeToken);
        this.activity = ziXunDetailActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, String resp) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
        // This reload passes true, whereas ZiXunDetailInfoCallback's first load after binding the
        // detail passes false.
        this.activity.loadComments(true);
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
