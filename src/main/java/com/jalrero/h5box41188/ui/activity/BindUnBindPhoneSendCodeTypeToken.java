/*
 * Gson TypeToken subclass that records String as the response type through its generic superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class BindUnBindPhoneSendCodeTypeToken extends TypeToken<String> {
    final BindUnBindPhoneActivity activity;

    BindUnBindPhoneSendCodeTypeToken(BindUnBindPhoneActivity bindUnBindPhoneActivity) {
        this.activity = bindUnBindPhoneActivity;
    }
}
