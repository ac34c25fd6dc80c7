/*
 * Parameters shared by retrievePwd, bindOrUnbindMobile and unBindMobile, each of which fills only
 * the fields its endpoint needs.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 找回密码
 */
public class RetrievePwdReq extends BaseReq{
    public String user_pwd;
    public String mobile;
    public String token;
    /**
     * 验证码
     */
    public String mcode;
}
