package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 手机验证码发送
 */
public class PhoneCodeReq extends BaseReq {
    /**
     * 发送验证码类型
     */
    public int type;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 验证码
     */
    public String mcode;
}
