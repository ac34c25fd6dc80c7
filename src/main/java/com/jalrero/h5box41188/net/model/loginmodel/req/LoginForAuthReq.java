/*
 * Third-party login parameters: from, login_device, agent_id and app_id start with fixed defaults,
 * and convert copies the WeChat profile in.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;

/**
 * 第三方登录
 */
public class LoginForAuthReq extends BaseLoginReq {

    //登陆来源
    public int from = 3;
    //登陆设备
    public String login_device = "\u5b89\u5353app";
    //推广id
    public int agent_id = 30;
    public String app_id = "0";
    //微信授权接口
    public String access_token;
    //用户唯一标识
    public String openid;
    //用户昵称
    public String nickname;
    //上次登录ip
    public String last_login_ip;
    //微信授头像地址
    public String head_img;
    //微信唯一标识
    public String unionid;

    public LoginForAuthReq() {

    }


    /**
     * Overwrites access_token and four profile fields, mapping headimgurl to head_img; type and
     * last_login_ip are left alone, so loginForWX sets them separately.
     */
    public void convert(String accessToken, UserInfoResp userinfoResp) {
        this.access_token = accessToken;
        this.openid = userinfoResp.openid;
        this.unionid = userinfoResp.unionid;
        this.nickname = userinfoResp.nickname;
        this.head_img = userinfoResp.headimgurl;
    }
}
