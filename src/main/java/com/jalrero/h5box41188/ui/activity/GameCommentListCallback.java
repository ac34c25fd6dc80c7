/*
 * Passes a loaded list of game comments to GameDetailActivity.onCommentsLoaded together with the
 * silent flag. The flag also decides whether loadTipLayout switches to content or to an error.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameCommentInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class GameCommentListCallback extends ResultCallback<List<GameCommentInfo>> {

    final GameDetailActivity activity;
    /**
     * When silent is true, success and failure both leave loadTipLayout as it is. A failed silent
     * load therefore shows nothing to the user.
     */
    final boolean silent;

    GameCommentListCallback(GameDetailActivity activity, TypeToken<List<GameCommentInfo>> token,
                            boolean silent) {
        super(token);
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public void onSuccess(int code, String codeMessage, List<GameCommentInfo> data) {
        // data is passed on as received, even if it is null or empty. Handling that case is up to
        // onCommentsLoaded.
        activity.onCommentsLoaded(data, silent);
        if (!silent) {
            activity.binding.loadTipLayout.showContent();
        }
    }

    @Override
    public void onFailure(int code, Exception exception, String codeMessage) {
        if (!silent) {
            activity.binding.loadTipLayout.showError(codeMessage);
        }
    }

}
