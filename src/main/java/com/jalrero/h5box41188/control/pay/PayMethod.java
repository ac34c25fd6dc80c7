/*
 * Holds the activity and the positional argument array that each subclass's pay() reads in its own
 * order.
 */
package com.jalrero.h5box41188.control.pay;

import android.app.Activity;

/**
 * 支付方式，由 PayFactory 创建
 */
public abstract class PayMethod {

    protected final Activity activity;
    // 下单接口返回的支付参数
    protected final String[] args;

    protected PayMethod(Activity activity, String... args) {
        this.activity = activity;
        this.args = args;
    }

    public abstract void pay();
}
