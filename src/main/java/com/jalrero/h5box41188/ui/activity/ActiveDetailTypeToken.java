package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

/**
 * Gson token telling the callback to parse the payload as a String.
 */
class ActiveDetailTypeToken extends TypeToken<String> {
    final ActiveDetailActivity activity;
    ActiveDetailTypeToken(ActiveDetailActivity activityArg) {
        this.activity = activityArg;
    }
}
