package com.jalrero.h5box41188.net.model.wxmodel.reqresp;

/**
 * 支付宝预支付结果
 */
public class PrepareAlipayResp {
    //服务端签好的订单信息
    public String orderinfo;
}
