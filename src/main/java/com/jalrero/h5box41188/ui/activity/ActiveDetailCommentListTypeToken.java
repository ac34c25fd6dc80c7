/*
 * Subclasses Gson's TypeToken so that the generic type List of ActiveCommentInfo can be read at
 * runtime from this class's generic superclass.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveCommentInfo;

import java.util.List;

class ActiveDetailCommentListTypeToken extends TypeToken<List<ActiveCommentInfo>> {
    final ActiveDetailActivity activity;

    ActiveDetailCommentListTypeToken(ActiveDetailActivity activeDetailActivity) {
        this.activity = activeDetailActivity;
    }
}
