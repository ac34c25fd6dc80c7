package com.jalrero.h5box41188.control.auth;

import android.app.Activity;

import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;

import standin.signin.SignInService;

/**
 * 微博登录，plat 1
 */
public class WeiboLoginPlatform extends LoginPlatform {

    @Override
    public void start(Activity activity, final AuthListener listener) {
        SignInService.start(activity, "weibo", new SignInService.Callback() {
            @Override
            public void onSignedIn(String openid, String accessToken, String nickname) {
                LoginForAuthReq req = new LoginForAuthReq();
                req.type = 5;
                req.openid = openid;
                req.access_token = accessToken;
                req.nickname = nickname;
                listener.onAuthSuccess(1, req);
            }
        });
    }
}
