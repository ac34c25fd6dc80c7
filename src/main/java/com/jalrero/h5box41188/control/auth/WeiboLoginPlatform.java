/*
 * Signs in through the "weibo" service name and reports plat 1.
 */
package com.jalrero.h5box41188.control.auth;

/**
 * 微博登录，plat 1
 */
public class WeiboLoginPlatform extends LoginPlatform {

    public WeiboLoginPlatform() {
        super("weibo", 1);
    }
}
