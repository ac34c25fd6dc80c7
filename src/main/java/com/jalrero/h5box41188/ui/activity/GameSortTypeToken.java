/*
 * Gson TypeToken for List<GameInfo>, so the sort screen's callback can be given its result type.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;

import java.util.List;

class GameSortTypeToken extends TypeToken<List<GameInfo>> {
    final GameSortActivity activity;
    GameSortTypeToken(GameSortActivity activityArg) {
        this.activity = activityArg;
    }
}
