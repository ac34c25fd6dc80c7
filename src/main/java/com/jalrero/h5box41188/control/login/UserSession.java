/*
 * A lazily created singleton that holds the logged-in user's LoginInfo in memory and saves it,
 * along with the saved account, in preferences. LoginCallback fills it through saveLoginInfo,
 * logout clears it, and LoginProxy.autoLogin reads the saved username and password.
 */
package com.jalrero.h5box41188.control.login;

import com.google.gson.Gson;
import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.util.PreferenceUtil;

public class UserSession {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object.
     */
    private volatile static UserSession instance;

    private LoginInfo loginInfo;
    private Gson gson = new Gson();


    private UserSession() {
    }


    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public boolean isThirdPartyLogin() {
        // The short-circuit keeps isThirdLogin from being called on a null loginInfo.
        return isLoggedIn() && loginInfo.isThirdLogin();
    }

    /**
     * Reflects only the in-memory field. Nothing here reads the stored JSON back, so a new process
     * reports logged out until a login succeeds.
     */
    public boolean isLoggedIn() {
        return getLoginInfo() != null;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    void saveLoginInfo(LoginInfo info) {
        loginInfo = info;
        PreferenceUtil.putString(GameApplication.getInstance(), "key_logininfo", gson.toJson(loginInfo));
        // The same JSON also goes under a second key that clearLoginInfo leaves alone, so the last
        // login survives logout.
        PreferenceUtil.putString(GameApplication.getInstance(), "key_lastLogininfo",gson.toJson(loginInfo));
    }

    public void saveAccount(String userName, String password) {
        PreferenceUtil.putString(GameApplication.getInstance(), "function_username", userName);
        PreferenceUtil.putString(GameApplication.getInstance(), "function_password", password);
    }

    public String getSavedUsername() {
        // Returns null when nothing is saved; autoLogin treats that the same as empty.
        return PreferenceUtil.getString(GameApplication.getInstance(), "function_username", null);
    }

    public String getSavedPassword() {
        return PreferenceUtil.getString(GameApplication.getInstance(), "function_password", null);
    }

    public void clearLoginInfo() {
        loginInfo = null;
        PreferenceUtil.putString(GameApplication.getInstance(), "key_logininfo", "");
    }


}
