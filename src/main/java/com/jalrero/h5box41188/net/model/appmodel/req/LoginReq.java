/*
 * Login parameters that hold only a token string on top of BaseReq.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 登录参数
 */
public class LoginReq extends BaseReq {
    public String token;
}
