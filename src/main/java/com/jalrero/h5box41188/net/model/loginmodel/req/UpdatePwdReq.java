package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 修改密码
 */
public class UpdatePwdReq extends BaseReq {

    /**
     * 用户凭证
     */
    public String token;
    /**
     * 原密码
     */
    public String former_pwd;
    /**
     * 新密码
     */
    public String user_pwd;
    /**
     * 确认密码
     */
    public String repeat_pwd;
}
