/*
 * Carries the access token and openid that getUserInfo posts.
 */
package com.jalrero.h5box41188.net.model.wxmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 获取微信用户信息的参数
 */
public class UserInfoReq extends BaseReq {
    public String access_token;
    public String openid;
}
