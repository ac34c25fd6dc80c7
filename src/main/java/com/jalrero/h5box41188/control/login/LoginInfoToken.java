/*
 * Carries LoginInfo as a TypeToken type argument, so LoginCallback can hand the response type to
 * ResultCallback's constructor.
 */
package com.jalrero.h5box41188.control.login;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;

class LoginInfoToken extends TypeToken<LoginInfo> {

    final LoginServiceImpl owner;

    LoginInfoToken(LoginServiceImpl owner) {
        super();
        this.owner = owner;

    }
}
