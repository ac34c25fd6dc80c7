/*
 * Gson TypeToken subclass that fixes ZiXunDetailInfo as the type to read, from its generic
 * superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ZiXunDetailInfo;

class ZiXunDetailInfoTypeToken extends TypeToken<ZiXunDetailInfo> {
    final ZiXunDetailActivity activity;

    ZiXunDetailInfoTypeToken(ZiXunDetailActivity ziXunDetailActivity) {
        this.activity = ziXunDetailActivity;
    }
}
