/*
 * Load-more listener for the detail scroll view. It asks for the next comments silently, but only
 * when the comment adapter's canLoadMore returns true. So reaching the bottom sends no request
 * once canLoadMore is false.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.ui.widget.LoadMoreScrollView;

class GameDetailScrollListener implements LoadMoreScrollView.OnLoadMoreListener {

    final GameDetailActivity activity;

    GameDetailScrollListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.commentAdapter.canLoadMore()) {
	        activity.loadComments(true);
        }
    }
}
