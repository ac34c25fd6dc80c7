/*
 * Signs in through the "qq" service name and reports plat 0.
 */
package com.jalrero.h5box41188.control.auth;

/**
 * QQ 登录，plat 0
 */
public class QqLoginPlatform extends LoginPlatform {

    public QqLoginPlatform() {
        super("qq", 0);
    }
}
