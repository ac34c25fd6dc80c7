package com.jalrero.h5box41188.control.auth;

import android.app.Activity;
import android.content.Intent;

/**
 * 第三方登录平台
 */
public abstract class LoginPlatform {

    public abstract void start(Activity activity, AuthListener listener);

    /**
     * 登录服务直接回调结果，不经过 onActivityResult，这里无事可做
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
