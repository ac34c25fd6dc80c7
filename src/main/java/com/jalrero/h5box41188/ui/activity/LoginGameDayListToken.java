/*
 * Gson TypeToken for List<LoginGameDayInfo>, the token type LoginGameDayCallback takes. The stored
 * activity is not read here.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginGameDayInfo;

import java.util.List;

class LoginGameDayListToken extends TypeToken<List<LoginGameDayInfo>> {

    final GameDetailActivity activity;

    LoginGameDayListToken(GameDetailActivity activity) {
        this.activity = activity;
    }
}
