/*
 * Passes the list's load-more event to the gift activity as loadGifts(true), which marks the
 * request as a next-page load.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;

class MyGiftLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    final MyGiftActivity activity;
    MyGiftLoadMoreListener(MyGiftActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onLoadMore() {
        this.activity.loadGifts(true);
    }
}
