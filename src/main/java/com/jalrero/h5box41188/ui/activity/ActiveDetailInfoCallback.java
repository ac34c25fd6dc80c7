/*
 * Handles the detail response for an ActiveDetailActivity. A non-null result shows loadTipLayout's
 * content and binds the detail, and only then asks for comments with false.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveDetailInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

class ActiveDetailInfoCallback extends ResultCallback<ActiveDetailInfo> {
    final ActiveDetailActivity activity;

    ActiveDetailInfoCallback(ActiveDetailActivity activeDetailActivity, TypeToken<ActiveDetailInfo> typeToken) {
        super(typeToken);
        this.activity = activeDetailActivity;
    }

    @Override
    public void onSuccess(int code, String msg, ActiveDetailInfo resp) {
        if (resp == null) {
            // A success with a null body is sent down the failure path, so the error view shows
            // msg and no comment request is made.
            onFailure(code, null,msg);
        } else {
            this.activity.binding.loadTipLayout.showContent();
            this.activity.bindDetail(resp);
            this.activity.loadComments(false);
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        this.activity.binding.loadTipLayout.showError(msg);
    }
}
