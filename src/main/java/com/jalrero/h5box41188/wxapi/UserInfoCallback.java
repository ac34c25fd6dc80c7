/*
 * Final step of the sign-in chain, handling the profile request made by fetchUserInfo. A parsed
 * profile is saved as JSON and the activity finishes with RESULT_OK, the only success result set
 * in this chain. A missing body or a failed request shows a toast and finishes with
 * RESULT_CANCELED.
 */
package com.jalrero.h5box41188.wxapi;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.callback.ResultParser;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;
import com.jalrero.h5box41188.util.ToastUtil;

class UserInfoCallback extends ResultCallback<UserInfoResp> {
    final WXEntryActivity activity;

    UserInfoCallback(WXEntryActivity activity, TypeToken type, ResultParser<UserInfoResp> parser) {
        super(type, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String message, UserInfoResp data) {
        if (data != null) {
            LogUtil.info("WXEntryActivity", "获取到用户数据...");
            // getInstance returns the singleton already created in onCreate, so this writes
            // through the same store as activity.userStore.
            WxUserStore.getInstance(activity.getApplication()).saveUserInfo(data);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtil.showToast(activity.getApplicationContext(), "未知错误，请稍后再试！");
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Exception e, String response) {
        ToastUtil.showToast(activity.getApplicationContext(), response + "  请稍后再试！");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
