/*
 * Creates a PayMethod by reflection through its public (Activity, String...) constructor.
 */
package com.jalrero.h5box41188.control.pay;

import android.app.Activity;

public class PayFactory {

    /**
     * @param args 各支付方式需要的参数，顺序见 WXPay、AliPay
     */
    public static PayMethod createPayMethod(Class<? extends PayMethod> type, Activity activity, String... args) {
        try {
            // The args array is passed as a single argument. A type without that public
            // constructor, or one whose constructor throws, ends as IllegalArgumentException with
            // the cause kept.
            return type.getConstructor(Activity.class, String[].class).newInstance(activity, args);
        } catch (Exception e) {
            throw new IllegalArgumentException("不支持的支付方式：" + type.getName(), e);
        }
    }
}
