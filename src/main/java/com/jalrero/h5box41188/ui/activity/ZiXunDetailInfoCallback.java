/*
 * Handles the detail response for a ZiXunDetailActivity. A non-null result shows loadTipLayout's
 * content and binds the detail, then asks for comments with false.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ZiXunDetailInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

class ZiXunDetailInfoCallback extends ResultCallback<ZiXunDetailInfo> {
    final ZiXunDetailActivity activity;

    ZiXunDetailInfoCallback(ZiXunDetailActivity ziXunDetailActivity, TypeToken<ZiXunDetailInfo> typeToken) {
        super(typeToken);
        this.activity = ziXunDetailActivity;
    }

    @Override
    public void onSuccess(int code, String msg, ZiXunDetailInfo resp) {
        if (resp == null) {
            // A success whose body is null is handled as a failure: loadTipLayout shows msg and no
            // comment load starts.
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
