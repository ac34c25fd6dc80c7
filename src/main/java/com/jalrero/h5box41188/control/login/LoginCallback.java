/*
 * Passes network login results on for LoginServiceImpl, handing each one to the caller's callback
 * that the service holds.
 */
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
    public void onSuccess(final int code, final String msg, final LoginInfo loginInfo) {

        // autoLogin later reads the flag saved here to choose how to log in again. The session is
        // saved before the caller is told, and the mode switches to 2 last, so listeners hear of
        // it after the caller does.
        PreferenceUtil.putInt(owner.context, "function_login_methdo", loginInfo.flag);
        UserSession.getInstance().saveLoginInfo(loginInfo);
        owner.callback.onSuccess(code, msg, loginInfo);
        owner.proxy.setLoginMode(2);

    }

    @Override
    public void onFailure(final int code, final Exception e, final String msg) {
        owner.callback.onFailure(code, e, msg);
    }

    @Override
    public void onFinish(int code) {
        owner.callback.onFinish(code);
    }

    @Override
    public void onFail(int code) {
        super.onFail(code);
        owner.callback.onFail(code);

    }

}
