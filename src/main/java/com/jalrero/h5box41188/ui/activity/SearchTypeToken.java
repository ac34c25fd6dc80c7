/*
 * Gson TypeToken for List<GameInfo>, so the search callback can be given its result type.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;

import java.util.List;

class SearchTypeToken extends TypeToken<List<GameInfo>> {
    final SearchActivity activity;
    SearchTypeToken(SearchActivity activityArg) {
        this.activity = activityArg;
    }
}
