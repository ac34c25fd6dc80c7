/*
 * TypeToken captures its generic argument only through a subclass, which is why this class exists.
 * The activity it stores is not read within it.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;

/**
 * Gson token telling the callback to parse the payload as a String.
 */
class ActiveDetailCommentSubmitTypeToken extends TypeToken<String> {
    final ActiveDetailActivity activity;
    ActiveDetailCommentSubmitTypeToken(ActiveDetailActivity activityArg) {
        this.activity = activityArg;
    }
}
