/*
 * Shared by preparePay and prepareAliPay, which fill all four fields the same way before posting.
 */
package com.jalrero.h5box41188.net.model.wxmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 预支付下单的参数（微信、支付宝共用）
 */
public class PreparePayReq extends BaseReq {
    public int user_id;
    //商品描述
    public String body;
    //金额
    public int amount;
    //时间戳（秒）
    public long timestamp;
}
