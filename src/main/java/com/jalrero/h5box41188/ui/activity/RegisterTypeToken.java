/*
 * The subclass exists so TypeToken can capture LoginInfo as its type argument. The LoginActivity
 * reference it stores is not read within this class.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;

/**
 * Gson token for parsing the login response into LoginInfo.
 */
class RegisterTypeToken extends TypeToken<LoginInfo> {
    final LoginActivity activity;
    RegisterTypeToken(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
