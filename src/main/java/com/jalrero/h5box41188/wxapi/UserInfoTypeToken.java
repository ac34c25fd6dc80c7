package com.jalrero.h5box41188.wxapi;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;

/**
 * Gson type token for the user-info response. It holds the activity but never reads from it.
 */
class UserInfoTypeToken extends TypeToken<UserInfoResp> {
    final WXEntryActivity activity;

    UserInfoTypeToken(WXEntryActivity activity) {
        this.activity = activity;
    }
}
