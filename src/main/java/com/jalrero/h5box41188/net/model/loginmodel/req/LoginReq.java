package com.jalrero.h5box41188.net.model.loginmodel.req;

/**
 * 普通登陆
 */
public class LoginReq extends BaseLoginReq {

    /**
     * 用户名
     */
    public String username;
    /**
     * 密码
     */
    public String password;
}
