/*
 * Gson TypeToken for String, for the password-change response.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class UpdatePwdTypeToken extends TypeToken<String> {
    final UpdatePwdActivity activity;
    UpdatePwdTypeToken(UpdatePwdActivity activityArg) {
        this.activity = activityArg;
    }
}
