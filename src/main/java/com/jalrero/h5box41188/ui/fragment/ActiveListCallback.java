/*
 * Applies one page of the active list response to ActiveFragment. The loadMore flag, fixed at
 * construction, marks the page as the first fill or an append. Null or empty data is routed
 * through onFailure. An empty first page therefore shows the error layout with the server message,
 * while an empty later page only shows a toast.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;

import java.util.List;

class ActiveListCallback extends ResultCallback<List<ActiveInfo>> {
    final ActiveFragment fragment;
    final boolean loadMore;

    ActiveListCallback(ActiveFragment fragment, TypeToken < List < ActiveInfo >> typeToken, boolean loadMore){
        super(typeToken);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int code, String msg, List<ActiveInfo> data) {
        // Null and empty are treated alike and reported with no exception object.
        if (data == null || data.size() == 0) {
            onFailure(code, null, msg);
        } else {
            // Only a non-empty page advances the counter. For example, after page 1 succeeds, page
            // becomes 2 and the next load-more asks for page 2.
            fragment.page++;
            if (loadMore) {
                fragment.adapter.appendData(data);
            } else {
                fragment.adapter.replaceData(data);
                // Images are attached after the data is replaced. navImgs may still be null if
                // NavImgCallback received nothing usable.
                fragment.adapter.setNavImages(fragment.navImgs);
                fragment.binding.loadingLayout.showContent();
            }
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        // A failure on the first load replaces the loading layout with an error. A failure on a
        // load-more keeps the existing list visible and uses a toast.
        if (!loadMore) {
            fragment.binding.loadingLayout.showErrorMessage(msg);
        } else {
            ToastUtil.showToast(fragment.getContext(), msg);
        }
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
    }
}
