/*
 * Shared base for login requests that adds the int login-method type.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

public class BaseLoginReq extends BaseReq {
    /**
     * 登录方式(1-账号密码登陆，2-微信登录，3-手机号快速登陆）
     */
    public int type;
}
