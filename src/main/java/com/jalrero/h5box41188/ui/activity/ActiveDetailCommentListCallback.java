/*
 * Receives a parsed comment list for an ActiveDetailActivity and passes it, with the refresh flag
 * fixed when the callback was built, to the activity's showComments method.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ActiveCommentInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class ActiveDetailCommentListCallback extends ResultCallback<List<ActiveCommentInfo>> {
    final ActiveDetailActivity activity;
    final boolean refresh;

    ActiveDetailCommentListCallback(ActiveDetailActivity activeDetailActivity, TypeToken<List<ActiveCommentInfo>> typeToken, boolean refresh) {
        super(typeToken);
        this.activity = activeDetailActivity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int code, String msg, List<ActiveCommentInfo> resp) {
        // A null list returns without calling showComments, and onFailure has no body, so in both
        // cases the comments on screen stay as they were.
        if (resp != null) {
            this.activity.showComments(resp, this.refresh);
        }
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
    }
}
