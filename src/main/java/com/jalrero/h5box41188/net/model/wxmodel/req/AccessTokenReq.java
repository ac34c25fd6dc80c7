/*
 * Holds the four fields getAccessToken fills to exchange an authorization code, with grant_type
 * always authorization_code there.
 */
package com.jalrero.h5box41188.net.model.wxmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 用授权码换取通行令牌的参数
 */
public class AccessTokenReq extends BaseReq {
    public String appid;
    public String secret;
    //授权码
    public String code;
    public String grant_type;
}
