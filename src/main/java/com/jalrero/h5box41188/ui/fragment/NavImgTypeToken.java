/*
 * Captures the generic type List<NavImgInfo> by subclassing, so Gson can deserialize the
 * navigation image response.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.NavImgInfo;

import java.util.List;

class NavImgTypeToken extends TypeToken<List<NavImgInfo>> {
    final ActiveFragment fragment;

    NavImgTypeToken(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }
}
