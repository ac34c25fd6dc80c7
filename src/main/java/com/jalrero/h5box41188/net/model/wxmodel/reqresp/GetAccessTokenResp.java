/*
 * Parsed reply of both getAccessToken and refreshToken; its access_token and openid feed
 * getUserInfo.
 */
package com.jalrero.h5box41188.net.model.wxmodel.reqresp;

/**
 * 通行令牌（换取或刷新的结果）
 */
public class GetAccessTokenResp {
    public String access_token;
    public String refresh_token;
    //用户唯一标识
    public String openid;
    //微信唯一标识
    public String unionid;
    //错误码，成功时为0
    public int errcode;
}
