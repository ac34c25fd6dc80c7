/*
 * Game record parameters that carry only a token on top of BaseReq.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 游戏记录参数
 */
public class UserGameRecodReq extends BaseReq {
    public String token;
}
