/*
 * Passes the list's load-more event to the sort activity as loadGames(true), which marks the
 * request as a next-page load.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;

class GameSortLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    final GameSortActivity activity;
    GameSortLoadMoreListener(GameSortActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onLoadMore() {
        this.activity.loadGames(true);
    }
}
