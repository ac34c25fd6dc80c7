/*
 * Gson TypeToken subclass that fixes ActiveDetailInfo as the type to read, taken from its generic
 * superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveDetailInfo;

class ActiveDetailInfoTypeToken extends TypeToken<ActiveDetailInfo> {
    final ActiveDetailActivity activity;

    ActiveDetailInfoTypeToken(ActiveDetailActivity activeDetailActivity) {
        this.activity = activeDetailActivity;
    }
}
