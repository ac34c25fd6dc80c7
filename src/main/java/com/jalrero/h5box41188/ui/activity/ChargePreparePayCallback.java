/*
 * Handles a prepare-payment reply for ChargeActivity and passes a non-null PreparePayResp to
 * onWxPrepared. A null body or a failure only toasts msg. onFinish runs the superclass's step and
 * then dismisses the progress dialog supplied with the callback.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.callback.ResultParser;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PreparePayResp;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class ChargePreparePayCallback extends ResultCallback<PreparePayResp> {
    final ChargeActivity activity;
    final ProgressDialog dialog;

    ChargePreparePayCallback(ChargeActivity chargeActivity, TypeToken<PreparePayResp> typeToken, ResultParser parser, ProgressDialog progressDialog) {
        // The ResultParser supplied by the caller is passed to the superclass together with the
        // type token.
        super(typeToken,parser);
        this.activity = chargeActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(int code, String msg, PreparePayResp resp) {
        if (resp == null) {
            // A null body takes the same path as a failure, so onWxPrepared is only ever called
            // with a non-null response.
            onFailure(code, null,msg);
        } else {
            this.activity.onWxPrepared(resp);
        }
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
