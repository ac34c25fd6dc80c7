/*
 * Receives the answer from a LoadingDialogs confirmation shown over GameWebViewActivity. The
 * String passed to onComplete is ignored, so only the choice itself matters.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;

class GameWebViewExitConfirmCallback implements LoadingDialogs.LoadingDialogCallback<String> {
    final GameWebViewActivity activity;
    GameWebViewExitConfirmCallback(GameWebViewActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onComplete(String param) {
        // The activity finishes once the exit is confirmed; cancelling does nothing, so the screen
        // stays open.
        this.activity.finish();
    }
    @Override
    public void onCancel() {
    }
}
