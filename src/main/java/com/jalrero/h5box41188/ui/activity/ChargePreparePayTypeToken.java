/*
 * Gson TypeToken subclass that captures PreparePayResp as a runtime type through its generic
 * superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PreparePayResp;

class ChargePreparePayTypeToken extends TypeToken<PreparePayResp> {
    final ChargeActivity activity;

    ChargePreparePayTypeToken(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }
}
