/*
 * Applies point info to MeFragment. Non-null data sets the badges and then shows content. A
 * failure shows the error layout.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.MePointInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

class MePointCallback extends ResultCallback<MePointInfo> {
    final MeFragment fragment;

    MePointCallback(MeFragment fragment, TypeToken < MePointInfo > typeToken){
        super(typeToken);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, String msg, MePointInfo data) {
        if (data != null) {
            // Badges are created before the content is revealed.
            fragment.showBadges(data);
            fragment.binding.loadingLayout.showContent();
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        fragment.binding.loadingLayout.showError();
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
    }
}
