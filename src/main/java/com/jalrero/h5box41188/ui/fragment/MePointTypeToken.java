/*
 * Captures MePointInfo as the target type so Gson can deserialize the point response.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.MePointInfo;

class MePointTypeToken extends TypeToken<MePointInfo> {
    final MeFragment fragment;

    MePointTypeToken(MeFragment fragment){
        super();
        this.fragment = fragment;
    }
}
