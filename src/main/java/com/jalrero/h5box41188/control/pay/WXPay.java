/*
 * Copies the seven positional args into a WeChat PayReq and sends it through an IWXAPI. sendReq
 * only hands the request off, so pay() returns before any result is known.
 */
package com.jalrero.h5box41188.control.pay;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付。参数顺序：appid, partnerid, prepayid, package, noncestr, timestamp, sign。
 * 结果由 wxapi.WXPayEntryActivity 提示
 */
public class WXPay extends PayMethod {

    public WXPay(Activity activity, String... args) {
        super(activity, args);
    }

    @Override
    public void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        // Fewer than seven args throws ArrayIndexOutOfBoundsException here, before anything is
        // sent.
        req.appId = args[0];
        req.partnerId = args[1];
        req.prepayId = args[2];
        req.packageValue = args[3];
        req.nonceStr = args[4];
        req.timeStamp = args[5];
        req.sign = args[6];
        api.sendReq(req);
    }
}
