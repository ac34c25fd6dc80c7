/*
 * Gives Gson a concrete GetAccessTokenResp type at runtime through a TypeToken subclass;
 * refreshAccessToken passes it to RefreshTokenCallback.
 */
package com.jalrero.h5box41188.wxapi;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;

class RefreshTokenTypeToken extends TypeToken<GetAccessTokenResp> {
    final  WXEntryActivity activity;

    RefreshTokenTypeToken(WXEntryActivity activity) {
        this.activity = activity;
    }
}
