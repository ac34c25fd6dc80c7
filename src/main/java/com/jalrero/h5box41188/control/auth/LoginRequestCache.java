/*
 * Stores one LoginForAuthReq as JSON under a single preference key and reads it back. Each cache
 * call replaces the previous value, so only the latest request survives.
 */
package com.jalrero.h5box41188.control.auth;

import com.google.gson.Gson;
import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;
import com.jalrero.h5box41188.util.PreferenceUtil;

/**
 * 保存最近一次 QQ/微博 登录请求（JSON 存在配置中），供下次启动自动登录
 */
public class LoginRequestCache {

    private static String key = "key_auth_login_req";

    public static void cache(LoginForAuthReq req) {
        PreferenceUtil.putString(GameApplication.getInstance(), key, new Gson().toJson(req));
    }

    /**
     * 没有保存过时返回 null
     */
    public static LoginForAuthReq getCachedRequest() {
        String value = PreferenceUtil.getString(GameApplication.getInstance(), key, "");
        // Gson maps fields by name, so renaming a LoginForAuthReq field drops that value from JSON
        // saved earlier.
        return new Gson().fromJson(value, LoginForAuthReq.class);
    }
}
