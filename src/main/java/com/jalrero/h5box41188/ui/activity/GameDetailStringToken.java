/*
 * Gson TypeToken for a plain String payload, matching the TypeToken<String> that the String
 * callbacks take.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

class GameDetailStringToken extends TypeToken<String> {

    final GameDetailActivity activity;

    GameDetailStringToken(GameDetailActivity activity) {
        this.activity = activity;
    }
}
