package com.jalrero.h5box41188.control.auth;

import android.content.Intent;

/**
 * QQ/微博 登录入口
 */
public class ThirdPartyLoginController {

    private LoginPlatform platform;

    public LoginPlatform login(LoginPlatform platform) {
        this.platform = platform;
        return platform;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 还没发起过第三方登录时没有平台
        if (platform != null) {
            platform.onActivityResult(requestCode, resultCode, data);
        }
    }
}
