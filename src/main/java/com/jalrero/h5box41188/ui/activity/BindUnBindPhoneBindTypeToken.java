package com.jalrero.h5box41188.ui.activity;

/**
 * Gson reads the String type argument from this subclass's generic superclass.
 */
class BindUnBindPhoneBindTypeToken extends com.google.gson.reflect.TypeToken<String> {
    final BindUnBindPhoneActivity activity;

    BindUnBindPhoneBindTypeToken(BindUnBindPhoneActivity bindUnBindPhoneActivity) {
        this.activity = bindUnBindPhoneActivity;
    }
}
