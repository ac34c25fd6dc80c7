/*
 * Login operations that both LoginProxy and LoginServiceImpl implement. Results come back through
 * the ResultCallback, and the mode is a plain int whose values are chosen by the callers.
 */
package com.jalrero.h5box41188.control.login;

import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;

public interface LoginService {

    void loginWithPassword(String username, String password, ResultCallback<LoginInfo> callback);

    void loginWithAuth(LoginForAuthReq loginForAuthReq, ResultCallback<LoginInfo> callback);

    void loginQuick(String lastLoginIp,String appId,String password, ResultCallback<LoginInfo> resultCallback);

    void logout();

    int getLoginMode();

    void setLoginMode(int mode);

}
