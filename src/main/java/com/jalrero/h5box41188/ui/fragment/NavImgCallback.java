/*
 * Stores navigation images for ActiveFragment and then starts the first active list load.
 * onSuccess keeps the list only when it is non-empty, and failures are ignored. onFinish calls
 * loadActives(false), which chains the two requests so ActiveListCallback can attach whatever
 * images arrived.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class NavImgCallback extends ResultCallback<List<NavImgInfo>> {
    final ActiveFragment fragment;

    NavImgCallback(ActiveFragment fragment, TypeToken < List < NavImgInfo >> typeToken){
        super(typeToken);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, String msg, List<NavImgInfo> data) {
        if (data != null && !data.isEmpty()) {
            fragment.navImgs = data;
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {

    }

    @Override
    public void onFinish(int code) {
        fragment.loadActives(false);
    }
}
