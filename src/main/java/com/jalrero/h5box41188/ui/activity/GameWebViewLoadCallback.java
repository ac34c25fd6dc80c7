package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;

class GameWebViewLoadCallback implements LoadingDialogs.LoadingDialogCallback<String> {
    final GameWebViewActivity activity;
    GameWebViewLoadCallback(GameWebViewActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onComplete(String param) {
        // The activity finishes once loading completes; cancelling does nothing, so the screen
        // stays open.
        this.activity.finish();
    }
    @Override
    public void onCancel() {
    }
}
