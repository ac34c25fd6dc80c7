/*
 * Quick-login parameters: loginQuik sets type, IP, app_id and password, and from, login_device and
 * agent_id keep their defaults.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

/**
 * 快速登录
 */
public class LoginQuikReq extends BaseLoginReq {
    //登陆来源
    public int from = 3;
    //登陆设备
    public String login_device = "\u5b89\u5353app";
    //推广id
    public int agent_id = 30;
    public String app_id = "0";
    //上次登录ip
    public String last_login_ip;
    /**
     * 密码
     */
    public String password;
}
