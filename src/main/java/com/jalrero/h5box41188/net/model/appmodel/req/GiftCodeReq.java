/*
 * Gift exchange-code request that holds an id string and a token string.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 获取礼包兑换码参数
 */
public class GiftCodeReq extends BaseReq {
    public String id;
    public String token;
}
