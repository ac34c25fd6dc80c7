/*
 * Keeps the WeChat token and profile as JSON strings in preferences under two fixed keys, through
 * one process-wide instance. The save methods serialize with Gson and skip null; the get methods
 * parse whatever is stored back into the model classes.
 */
package com.jalrero.h5box41188.wxapi;

import android.content.Context;

import com.google.gson.Gson;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;
import com.jalrero.h5box41188.util.PreferenceUtil;

public class WxUserStore {
    private static WxUserStore instance;
    private Gson gson;
    private static String tokenKey = "key_token_info";
    private static String userKey = "key_user_info";
    private Context context;

    private WxUserStore(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * The first caller's context is kept for the life of the instance, and contexts passed later
     * are ignored; the callers here pass the Application.
     */
    public static WxUserStore getInstance(Context context) {
        if (instance == null) {
            instance = new WxUserStore(context);
        }
        return instance;
    }

    public void saveToken(GetAccessTokenResp token) {
        // Ignoring null means this class never clears a saved token; a new save only replaces it.
        if (token != null) {
            PreferenceUtil.putString(context, tokenKey, gson.toJson(token));
        }
    }

    public GetAccessTokenResp getToken() {
        final String value = PreferenceUtil.getString(context, tokenKey, "");
        // refreshAccessToken treats a null result here as no stored token.
        return gson.fromJson(value, GetAccessTokenResp.class);
    }

    public void saveUserInfo(UserInfoResp userInfo) {
        if (userInfo != null) {
            PreferenceUtil.putString(context, userKey, gson.toJson(userInfo));
        }
    }

    public UserInfoResp getUserInfo() {
        final String value = PreferenceUtil.getString(context, userKey, "");
        return gson.fromJson(value, UserInfoResp.class);
    }
}
