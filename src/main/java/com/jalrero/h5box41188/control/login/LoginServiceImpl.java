/*
 * Performs logins through the app's LoginModel and tracks the current login mode. Every login
 * stores the caller's callback in one field and gives the model the shared LoginCallback, which
 * reads that field when the result arrives.
 */
package com.jalrero.h5box41188.control.login;

import android.content.Context;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;

public class LoginServiceImpl implements LoginService {

    /**
     * Starts at 3, the same mode that logout returns to; LoginCallback sets 2 on success.
     */
    private int loginMode = 3;
    LoginProxy proxy;
    Context context;
    /**
     * Only one caller callback is held at a time. A second login started before the first one
     * answers replaces it, and both results then go to the second caller.
     */
    ResultCallback<LoginInfo> callback;

    private ResultCallback<LoginInfo> innerCallback = new LoginCallback(this, new LoginInfoToken(this));

    public LoginServiceImpl(LoginProxy proxy, Context context) {

        this.proxy = proxy;
        this.context = context;

    }

    @Override
    public void loginWithPassword(String username, String password,
                                  ResultCallback<LoginInfo> callback) {

        this.callback = callback;
        GameApplication.getInstance().getModel(LoginModel.class).loginNormal("LoginImpl", username, password, innerCallback);

    }

    @Override
    public void loginWithAuth(LoginForAuthReq loginForAuthReq,
                              ResultCallback<LoginInfo> callback) {

        this.callback = callback;
        GameApplication.getInstance().getModel(LoginModel.class).loginAuth("LoginImpl", loginForAuthReq, innerCallback);

    }

    @Override
    public void loginQuick(String lastLoginIp, String appId, String password, ResultCallback<LoginInfo> resultCallback) {
        this.callback = resultCallback;
        GameApplication.getInstance().getModel(LoginModel.class).loginQuik("LoginImpl", lastLoginIp, appId, password, innerCallback);
    }


    @Override
    public void logout() {

        // The mode is set through the proxy rather than this class's field, so listeners are told.
        // Mode 3 matches the starting value.
        UserSession.getInstance().clearLoginInfo();
        proxy.setLoginMode(3);

    }

    @Override
    public int getLoginMode() {
        return loginMode;
    }

    @Override
    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

}
