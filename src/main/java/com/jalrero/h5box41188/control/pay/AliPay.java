/*
 * Pays through AlipayService using args[0] as the order string. The call runs on a new thread, and
 * a toast then reports success or failure.
 */
package com.jalrero.h5box41188.control.pay;

import android.app.Activity;

import com.jalrero.h5box41188.util.ToastUtil;

import java.util.Map;

import standin.pay.AlipayService;

/**
 * 支付宝支付。参数：orderinfo（服务端签好的订单串）
 */
public class AliPay extends PayMethod {

    public AliPay(Activity activity, String... args) {
        super(activity, args);
    }

    @Override
    public void pay() {
        // 支付调用会阻塞，放到子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Returns only when the payment flow ends; the map is read only for resultStatus.
                Map<String, String> result = AlipayService.pay(activity, args[0]);
                // 9000 才是支付成功
                String msg = "9000".equals(result.get("resultStatus")) ? "支付成功" : "支付失败";
                ToastUtil.showToast(activity.getApplicationContext(), msg);
            }
        }).start();
    }
}
