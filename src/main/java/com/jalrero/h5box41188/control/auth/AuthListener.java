/*
 * Receives the outcome of a third-party sign-in; every callback carries plat, so one listener can
 * serve several platforms.
 */
package com.jalrero.h5box41188.control.auth;

/**
 * 第三方授权结果。plat：0 QQ，1 微博；info 为 LoginForAuthReq
 */
public interface AuthListener {

    void onAuthSuccess(int plat, Object info);

    void onAuthError(int plat, String code, String error);

    void onAuthCancel(int plat);
}
