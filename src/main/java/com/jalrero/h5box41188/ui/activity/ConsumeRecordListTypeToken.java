/*
 * Gson TypeToken subclass that captures List of ConsumeRecordInfo from its generic superclass, a
 * type a plain class literal can't express.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ConsumeRecordInfo;

import java.util.List;

class ConsumeRecordListTypeToken extends TypeToken<List<ConsumeRecordInfo>> {
    final ChargeOrCosumeDetailActivity activity;

    ConsumeRecordListTypeToken(ChargeOrCosumeDetailActivity chargeOrCosumeDetailActivity) {
        this.activity = chargeOrCosumeDetailActivity;
    }
}
