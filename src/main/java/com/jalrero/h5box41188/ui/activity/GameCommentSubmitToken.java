/*
 * Gson reads the String type argument from this subclass's generic superclass, which is why a
 * subclass is needed at all.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for the String body of a comment post. The activity field is not read here.
 */
class GameCommentSubmitToken extends TypeToken<String> {

    final GameDetailActivity activity;

    GameCommentSubmitToken(GameDetailActivity activity) {
        this.activity = activity;
    }
}
