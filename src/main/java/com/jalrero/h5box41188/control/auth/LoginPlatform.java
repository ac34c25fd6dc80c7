/*
 * Starts a sign-in through SignInService under the platform name. On success it packs openid,
 * access token and nickname into a LoginForAuthReq and hands it to the listener with this
 * platform's plat number.
 */
package com.jalrero.h5box41188.control.auth;

import android.app.Activity;

import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;

import standin.signin.SignInService;

/**
 * 第三方登录平台：登录成功后把平台的用户信息转成 LoginForAuthReq（类型由 LoginActivity 填）
 */
public abstract class LoginPlatform {

    private final String name;
    private final int plat;

    /**
     * Package-private, so only subclasses in this package can define platforms.
     */
    LoginPlatform(String name, int plat) {
        this.name = name;
        this.plat = plat;
    }

    /**
     * Only success is forwarded; this method never calls onAuthError or onAuthCancel.
     */
    public void start(Activity activity, final AuthListener listener) {
        SignInService.start(activity, name, new SignInService.Callback() {
            @Override
            public void onSignedIn(String openid, String accessToken, String nickname) {
                LoginForAuthReq req = new LoginForAuthReq();
                req.openid = openid;
                req.access_token = accessToken;
                req.nickname = nickname;
                listener.onAuthSuccess(plat, req);
            }
        });
    }
}
