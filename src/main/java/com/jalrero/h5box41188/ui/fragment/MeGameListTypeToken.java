/*
 * Captures the generic type List<GameInfo> by subclassing, so Gson can deserialize the game record
 * response.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;

import java.util.List;

class MeGameListTypeToken extends TypeToken<List<GameInfo>> {
    final MeFragment fragment;

    MeGameListTypeToken(MeFragment fragment){
        super();
        this.fragment = fragment;
    }
}
