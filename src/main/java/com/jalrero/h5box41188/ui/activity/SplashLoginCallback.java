/*
 * Ends the splash screen's login request by calling goToMain from onFinish, after super.onFinish.
 * Success and failure are both empty, so the login result does not change where the app goes next.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

class SplashLoginCallback extends ResultCallback<LoginInfo> {
    final SplashActvity activity;
    SplashLoginCallback(SplashActvity activityArg, TypeToken type) {
        super(type);
        this.activity = activityArg;
    }
    @Override
    public void onSuccess(int code, String msg, LoginInfo loginInfo) {
    }
    @Override
    public void onFailure(int code, Exception e, String msg) {
    }
    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        this.activity.goToMain();
    }
}
