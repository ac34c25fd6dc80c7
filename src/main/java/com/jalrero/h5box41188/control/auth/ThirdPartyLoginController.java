/*
 * Passes the chosen LoginPlatform straight back for the caller to start; activity results are
 * ignored.
 */
package com.jalrero.h5box41188.control.auth;

import android.content.Intent;

/**
 * QQ/微博 登录入口
 */
public class ThirdPartyLoginController {

    public LoginPlatform login(LoginPlatform platform) {
        return platform;
    }

    /**
     * 登录服务直接回调结果，不经过 onActivityResult，这里无事可做
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
