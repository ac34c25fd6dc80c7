/*
 * Gson TypeToken for String, for the upload response.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<String> {
    final UserInfoActivity activity;
    UserInfoTypeToken(UserInfoActivity activityArg) {
        this.activity = activityArg;
    }
}
