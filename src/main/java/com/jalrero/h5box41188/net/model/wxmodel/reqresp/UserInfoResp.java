/*
 * Profile fields parsed from the getUserInfo reply.
 */
package com.jalrero.h5box41188.net.model.wxmodel.reqresp;

/**
 * 微信用户信息
 */
public class UserInfoResp {
    public String openid;
    public String unionid;
    public String nickname;
    //头像地址
    public String headimgurl;
}
