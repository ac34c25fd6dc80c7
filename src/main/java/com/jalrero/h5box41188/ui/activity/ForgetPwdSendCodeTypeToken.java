/*
 * Gson TypeToken subclass that fixes String as the result type through its generic superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class ForgetPwdSendCodeTypeToken extends TypeToken<String> {
    final ForgetPwdActivity activity;

    ForgetPwdSendCodeTypeToken(ForgetPwdActivity forgetPwdActivity) {
        this.activity = forgetPwdActivity;
    }
}
