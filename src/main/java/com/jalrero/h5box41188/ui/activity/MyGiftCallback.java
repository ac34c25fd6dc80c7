/*
 * Receives a page of the user's gifts and hands it to the adapter together with this request's
 * load-more flag. Errors are only toasted.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.UserGiftInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;

import java.util.List;

class MyGiftCallback extends ResultCallback<List<UserGiftInfo>> {
    final boolean loadMore;
    final MyGiftActivity activity;

    MyGiftCallback(MyGiftActivity activityArg, TypeToken myGiftTypeToken, boolean loadMore) {
        super(myGiftTypeToken);
        this.activity = activityArg;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int code, String msg, List<UserGiftInfo> list) {
        // page advances only on success, so a failed request leaves the counter unchanged.
        this.activity.page++;
        this.activity.adapter.updateData(list, this.loadMore);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }
}
