/*
 * Captures String as the target type for the gift code response.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final MeFragment fragment;

    StringTypeToken(MeFragment fragment){
        super();
        this.fragment = fragment;
    }
}
