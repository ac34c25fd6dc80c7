/*
 * Gson TypeToken for String, for the nickname-change response.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class UpdateNickNameTypeToken extends TypeToken<String> {
    final UpdateNickNameActivity activity;
    UpdateNickNameTypeToken(UpdateNickNameActivity activityArg) {
        this.activity = activityArg;
    }
}
