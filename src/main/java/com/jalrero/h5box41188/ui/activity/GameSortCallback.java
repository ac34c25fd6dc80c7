/*
 * Receives a game-list response for the sort screen and writes it into the activity's page
 * counter, adapter and loading views. A load-more result is appended to the list, while a fresh
 * load replaces it. Failures go back to the activity together with the load-more flag.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class GameSortCallback extends ResultCallback<List<GameInfo>> {
    final boolean loadMore;
    final GameSortActivity activity;
    GameSortCallback(GameSortActivity activityArg, TypeToken type, boolean loadMore) {
        super(type);
        this.activity = activityArg;
        this.loadMore = loadMore;
    }
    @Override
    public void onSuccess(int statusCode, String msg, List<GameInfo> list) {
        // Only success advances page, so a failed request leaves the counter where it was.
        this.activity.page++;
        if (this.loadMore) {
            this.activity.gameAdapter.appendData(list);
        } else {
            // On a fresh load, recyclerGames.reset() runs and the loading tip clears.
            this.activity.binding.recyclerGames.reset();
            this.activity.binding.loadTipLayout.showContent();
            this.activity.gameAdapter.replaceData(list);
        }
    }
    @Override
    public void onFailure(int statusCode, Exception e, String msg) {
        this.activity.onLoadFinished(msg, this.loadMore);
    }
}
