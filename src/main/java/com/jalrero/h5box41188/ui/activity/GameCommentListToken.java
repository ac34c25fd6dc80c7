/*
 * Gson TypeToken subclass that captures List<GameCommentInfo> as its generic type, so a response
 * can be parsed into a typed list. The stored activity is not read here.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameCommentInfo;

import java.util.List;

class GameCommentListToken extends TypeToken<List<GameCommentInfo>> {

    final GameDetailActivity activity;

    GameCommentListToken(GameDetailActivity activity) {
        this.activity = activity;
    }
}
