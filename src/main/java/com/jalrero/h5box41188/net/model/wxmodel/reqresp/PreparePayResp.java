/*
 * Parsed preparePay reply, holding the parameters a client passes on to start a WeChat payment.
 */
package com.jalrero.h5box41188.net.model.wxmodel.reqresp;

import com.google.gson.annotations.SerializedName;

/**
 * 微信预支付结果，即调起支付的参数
 */
public class PreparePayResp {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * package is a Java keyword, so Gson maps that JSON key onto packageInfo instead.
     */
    @SerializedName("package")
    public String packageInfo;
    public String noncestr;
    public String timestamp;
    public String sign;
}
