/*
 * Click handler for GameSortActivity. It reads the game id from the clicked view's tag and opens
 * that game through ActivityLauncher with no fragment and request code 10.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

class GameSortPlayClickListener extends ItemClickCallback {
    final GameSortActivity activity;
    GameSortPlayClickListener(GameSortActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        // The view tag must be a String or null; any other type throws ClassCastException here.
        String tag = (String) v.getTag();
        ActivityLauncher.openGame(this.activity, null, 10, tag);
    }
}
