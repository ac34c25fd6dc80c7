/*
 * Handles the reply to refreshing a stored token. The two refresh_token error codes restart
 * authorization through sendLoginRequest, whose answer arrives later in WXEntryActivity.onResp.
 * Any other parsed reply is saved as the new token and used to fetch the profile. A missing body
 * or a failed request cancels and closes the activity.
 */
package com.jalrero.h5box41188.wxapi;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.callback.ResultParser;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.util.ToastUtil;

class RefreshTokenCallback extends ResultCallback<GetAccessTokenResp> {
    final WXEntryActivity activity;
    /**
     * The stored token whose refresh_token was sent; its unionid is copied onto the new reply.
     */
    final GetAccessTokenResp oldToken;

    RefreshTokenCallback(WXEntryActivity activity, TypeToken type, ResultParser<GetAccessTokenResp> parser, GetAccessTokenResp token) {
        super(type, parser);
        this.activity = activity;
        this.oldToken = token;
    }

    @Override
    public void onSuccess(int statusCode, String message, GetAccessTokenResp resp) {
        LogUtil.info("WXEntryActivity", statusCode + "msg: " + message + " resp.errorCode : "
                + (resp != null ? String.valueOf(resp.errcode) : "null"));
        // Only the two listed codes are checked; a reply carrying any other errcode takes the
        // save-and-fetch path.
        if (resp != null) {
            // 40030、42002: refresh_token无效，需重新登录
            if (resp.errcode == 40030 || resp.errcode == 42002) {
                activity.sendLoginRequest();
            } else {
                // Copying unionid before saveToken makes the stored record keep the earlier
                // token's unionid, whatever the refresh reply carried.
                resp.unionid = oldToken.unionid;
                activity.userStore.saveToken(resp);
                activity.fetchUserInfo(resp.access_token, resp.openid);
            }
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
