package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a String body, separate from GameDetailStringToken. The activity field is
 * not read here.
 */
class GameDetailStringToken2 extends TypeToken<String> {

    final GameDetailActivity activity;

    GameDetailStringToken2(GameDetailActivity activity) {
        this.activity = activity;
    }
}
