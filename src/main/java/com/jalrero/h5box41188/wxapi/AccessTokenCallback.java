/*
 * Handles the reply to the authorization-code exchange started by requestAccessToken. A parsed
 * token is stored and immediately used to request the user's profile, which continues in
 * UserInfoCallback. A missing body or a failed request shows a toast, sets the activity result to
 * cancelled and closes the activity.
 */
package com.jalrero.h5box41188.wxapi;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.callback.ResultParser;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.util.ToastUtil;

class AccessTokenCallback extends ResultCallback<GetAccessTokenResp> {
    final WXEntryActivity activity;

    AccessTokenCallback(WXEntryActivity activity, TypeToken type, ResultParser<GetAccessTokenResp> parser) {
        super(type, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String message, GetAccessTokenResp resp) {
        if (resp != null) {
            activity.userStore.saveToken(resp);
            activity.fetchUserInfo(resp.access_token, resp.openid);
        } else {
            ToastUtil.showToast(activity.getApplicationContext(), "未知错误，请稍后再试！");
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Exception e, String response) {
        // The server's response text appears in the toast ahead of the retry hint.
        ToastUtil.showToast(activity.getApplicationContext(), response + "  请稍后再试！");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
