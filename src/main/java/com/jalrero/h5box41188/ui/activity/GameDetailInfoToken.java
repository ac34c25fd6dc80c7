/*
 * Gson TypeToken for GameDetailInfo, the token type that GameDetailCallback's constructor takes.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameDetailInfo;

class GameDetailInfoToken extends TypeToken<GameDetailInfo> {

    final GameDetailActivity activity;

    GameDetailInfoToken(GameDetailActivity activity) {
        this.activity = activity;
    }
}
