/*
 * Captures the generic type List<ActiveInfo> by subclassing, so Gson can deserialize the active
 * list response.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveInfo;

import java.util.List;

class ActiveListTypeToken extends TypeToken<List<ActiveInfo>> {
    final ActiveFragment fragment;

    ActiveListTypeToken(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }
}
