/*
 * Holds the fields refreshToken sends; grant_type is always refresh_token there.
 */
package com.jalrero.h5box41188.net.model.wxmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 刷新通行令牌的参数
 */
public class RefreshTokenReq extends BaseReq {
    public String appid;
    public String grant_type;
    public String refresh_token;
}
