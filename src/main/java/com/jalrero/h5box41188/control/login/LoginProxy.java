/*
 * Process-wide entry point for login. It forwards each call to one LoginServiceImpl, broadcasts
 * login-mode changes to registered listeners, and can log in again from stored state. The service
 * reports success back through setLoginMode here, which updates the service and then notifies
 * every listener. A mode change therefore reaches listeners only if it goes through this class and
 * not straight to the service. The login method code kept in preferences ties login, logout and
 * autoLogin together.
 */
package com.jalrero.h5box41188.control.login;

import android.content.Context;
import android.text.TextUtils;

import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.auth.LoginRequestCache;
import com.jalrero.h5box41188.framwork.Loger;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;
import com.jalrero.h5box41188.util.NetworkUtil;
import com.jalrero.h5box41188.util.PreferenceUtil;
import com.jalrero.h5box41188.wxapi.WxUserStore;

import java.util.ArrayList;
import java.util.List;

public class LoginProxy implements LoginService {


    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built object.
     * The context passed on the first call is the one kept.
     */
    private volatile static LoginProxy instance = null;

    private Context context;
    private LoginService service;
    private List<LoginListener> listeners;

    private LoginProxy(Context context) {
        this.context = context;
        // The service gets this proxy so it can report mode changes back through setLoginMode.
        this.service = new LoginServiceImpl(this,context);
        listeners = new ArrayList<>();
    }

    public static LoginProxy getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginProxy.class) {
                if (instance == null) {
                    instance = new LoginProxy(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void loginWithPassword(String username, String password, ResultCallback<LoginInfo> callback) {
        service.loginWithPassword(username, password, callback);
    }

    @Override
    public void loginWithAuth(LoginForAuthReq loginForAuthReq, ResultCallback<LoginInfo> callback) {
        service.loginWithAuth(loginForAuthReq, callback);
    }

    @Override
    public void loginQuick(String lastLoginIp, String appId, String password, ResultCallback<LoginInfo> resultCallback) {
        service.loginQuick(lastLoginIp,appId, password, resultCallback);
    }

    @Override
    public void logout() {
        // Writing -1 first makes a later autoLogin fall into the default branch and fail, so it
        // does not reuse the old login method.
        PreferenceUtil.putInt(context, "function_login_methdo", -1);
        service.logout();
    }

    @Override
    public int getLoginMode() {
        return service.getLoginMode();
    }

    @Override
    public void setLoginMode(int mode) {
        service.setLoginMode(mode);
        notifyListeners(mode);
    }

    /**
     * A repeat registration is not added again, but every call, repeat or not, gets the current
     * mode right away.
     */
    public void addListener(LoginListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }

            Loger.i("LoginProxy","    "  + (service == null));

            listener.onLoginModeChanged(getLoginMode());
        }
    }

    public void removeListener(LoginListener listener) {

        if (listener != null){
            if (listeners.contains(listener)){
                listeners.remove(listener);
            }

        }
    }

    private void notifyListeners(int mode){

        // Listeners run on the caller's thread in registration order. A listener that adds or
        // removes listeners during this loop would make it throw ConcurrentModificationException.
        for (LoginListener listener : listeners){
            if (listener != null){
                listener.onLoginModeChanged(mode);
            }
        }


    }

    /**
     * Repeats the last successful login method, using the code that LoginCallback stored from
     * loginInfo.flag. Every path that cannot build a request calls onFail(-1) right away, so
     * callback must not be null. For example, code 3 with a stored token but no stored user info
     * ends in onFail(-1) without any network call.
     */
    public void  autoLogin(ResultCallback<LoginInfo> callback){

        // login method stored by the last successful login
        int methodCode = PreferenceUtil.getInt(context, "function_login_methdo", -1);

        switch (methodCode){

            case 0:
            case 1:

                String userName = UserSession.getInstance().getSavedUsername();
                String password = UserSession.getInstance().getSavedPassword();
                Loger.i("LoginProxy","info "+userName);
                // Null and empty are treated alike, since the saved values default to null.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)){

                    callback.onFail(-1);

                }else{
                    loginWithPassword(userName,password,callback);
                }
                break;

            case 3:

                GetAccessTokenResp token = WxUserStore.getInstance(context).getToken();
                if (token == null || TextUtils.isEmpty(token.access_token)){
                    callback.onFail(-1);
                    break;
                }
                String accessToken = token.access_token;
                UserInfoResp userInfo = WxUserStore.getInstance(context).getUserInfo();

                if (userInfo == null){
                    callback.onFail(-1);
                    break;
                }

                LoginForAuthReq loginForAuthReq = new LoginForAuthReq();
                // The request is rebuilt from the stored access token and user info: type 2 and
                // the current local IP are set before convert is called with the token and user
                // info.
                loginForAuthReq.type = 2;
                loginForAuthReq.last_login_ip = NetworkUtil.getLocalIpAddress();
                loginForAuthReq.convert(accessToken,userInfo);
                loginWithAuth(loginForAuthReq,callback);
                break;

            case 4:
            case 5:

                LoginForAuthReq req = LoginRequestCache.getCachedRequest();
                if (req == null){
                    callback.onFail(-1);
                    break;
                }
                // Only the IP is refreshed, written straight into the cached object; the rest of
                // the cached request is sent as it was stored.
                req.last_login_ip = NetworkUtil.getLocalIpAddress();

                loginWithAuth(req,callback);

                break;

            // Covers -1 after logout, -1 when nothing was ever saved, and any other code such as
            // 2.
            default:
                callback.onFail(-1);

        }

    }
}
