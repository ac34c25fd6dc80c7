package com.jalrero.h5box41188.control.login;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.PreferenceUtil;

class LoginCallback extends ResultCallback<LoginInfo> {

    final LoginServiceImpl owner;

    LoginCallback(LoginServiceImpl loginservice, TypeToken typeToken) {
        super(typeToken);
        owner = loginservice;
    }

    @Override
    public void onSuccess(final int key, final String msg, final LoginInfo loginInfo) {

        PreferenceUtil.putInt(owner.context, "function_login_methdo", loginInfo.flag);
        UserSession.getInstance().saveLoginInfo(loginInfo);
        owner.callback.onSuccess(key, msg, loginInfo);
        owner.proxy.setLoginMode(2);

    }

    @Override
    public void onFailure(final int key, final Exception e, final String msg) {
        owner.callback.onFailure(key, e, msg);
    }

    @Override
    public void onFinish(int key) {
        owner.callback.onFinish(key);
    }

    @Override
    public void onFail(int key) {
        super.onFail(key);
        owner.callback.onFail(key);

    }

}
