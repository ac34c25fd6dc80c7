/*
 * Gson TypeToken for LoginInfo, so the splash login callback can be given its result type.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;

class SplashLoginTypeToken extends TypeToken<LoginInfo> {
    final SplashActvity activity;
    SplashLoginTypeToken(SplashActvity activityArg) {
        this.activity = activityArg;
    }
}
