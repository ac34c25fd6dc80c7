/*
 * Gson TypeToken subclass that fixes String as the result type, read at runtime from its generic
 * superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class BindUnBindPhoneBindTypeToken extends TypeToken<String> {
    final BindUnBindPhoneActivity activity;

    BindUnBindPhoneBindTypeToken(BindUnBindPhoneActivity bindUnBindPhoneActivity) {
        this.activity = bindUnBindPhoneActivity;
    }
}
