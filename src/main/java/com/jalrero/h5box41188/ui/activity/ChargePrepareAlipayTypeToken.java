/*
 * Gson TypeToken subclass that captures PrepareAlipayResp as a runtime type through its generic
 * superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PrepareAlipayResp;

class ChargePrepareAlipayTypeToken extends TypeToken<PrepareAlipayResp> {
    final ChargeActivity activity;

    ChargePrepareAlipayTypeToken(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }
}
