/*
 * Reports a gift code redemption result as a toast and closes the progress dialog opened by
 * MeFragment.redeemGiftCode. Success and failure both show only the server message. The dialog is
 * closed in onFinish rather than in either branch.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;

class GiftCodeCallback extends ResultCallback<String> {
    final MeFragment fragment;
    final ProgressDialog dialog;

    GiftCodeCallback(MeFragment fragment, TypeToken < String > typeToken, ProgressDialog dialog){
        super(typeToken);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int code, String msg, String data) {
        ToastUtil.showToast(fragment.getContext(), msg);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(fragment.getContext(), msg);
    }


    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        // Called after the base onFinish. It receives the fragment's activity along with the
        // dialog.
        ViewUtil.dismissDialog(fragment.getActivity(), dialog);
    }
}
