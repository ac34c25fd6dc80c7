/*
 * Puts search results into the search screen's adapter. A null list is treated as a failure: the
 * adapter is given null through replaceData, and a fixed toast asks the user to try other
 * keywords.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;

import java.util.List;

class SearchCallback extends ResultCallback<List<GameInfo>> {
    final SearchActivity activity;

    SearchCallback(SearchActivity activityArg, TypeToken searchTypeToken) {
        super(searchTypeToken);
        this.activity = activityArg;
    }

    @Override
    public void onSuccess(int code, String msg, List<GameInfo> list) {
        // Only null triggers the failure path, so an empty list goes to the adapter as it is, with
        // no toast.
        if (list == null) {
            onFailure(code, null, msg);
        } else {
            this.activity.adapter.replaceData(list);
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        this.activity.adapter.replaceData(null);
        ToastUtil.showToast(this.activity.getApplicationContext(), "没搜索到哦，试一试其它关键字吧");
    }
}
