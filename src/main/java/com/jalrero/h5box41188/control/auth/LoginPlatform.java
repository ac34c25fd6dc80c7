package com.jalrero.h5box41188.control.auth;

import android.app.Activity;
import android.content.Intent;

import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;

import standin.signin.SignInService;

/**
 * 第三方登录平台：登录成功后把平台的用户信息转成 LoginForAuthReq
 */
public abstract class LoginPlatform {

    private final String name;
    private final int plat;
    private final int type;

    LoginPlatform(String name, int plat, int type) {
        this.name = name;
        this.plat = plat;
        this.type = type;
    }

    public void start(Activity activity, final AuthListener listener) {
        SignInService.start(activity, name, new SignInService.Callback() {
            @Override
            public void onSignedIn(String openid, String accessToken, String nickname) {
                LoginForAuthReq req = new LoginForAuthReq();
                req.type = type;
                req.openid = openid;
                req.access_token = accessToken;
                req.nickname = nickname;
                listener.onAuthSuccess(plat, req);
            }
        });
    }

    /**
     * 登录服务直接回调结果，不经过 onActivityResult，这里无事可做
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
