/*
 * Gson TypeToken subclass that captures List of ChargeRecordInfo from its generic superclass, a
 * type a plain class literal can't express.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ChargeRecordInfo;

import java.util.List;

class ChargeRecordListTypeToken extends TypeToken<List<ChargeRecordInfo>> {
    final ChargeOrCosumeDetailActivity activity;

    ChargeRecordListTypeToken(ChargeOrCosumeDetailActivity chargeOrCosumeDetailActivity) {
        this.activity = chargeOrCosumeDetailActivity;
    }
}
