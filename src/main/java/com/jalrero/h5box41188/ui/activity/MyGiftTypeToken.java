/*
 * Gson TypeToken for List<UserGiftInfo>, so the gift callback can be given its result type.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.UserGiftInfo;

import java.util.List;

class MyGiftTypeToken extends TypeToken<List<UserGiftInfo>> {
    final MyGiftActivity activity;
    MyGiftTypeToken(MyGiftActivity activityArg) {
        this.activity = activityArg;
    }
}
