/*
 * Loads the next page of the active list when the recycler view asks for more. It passes loadMore
 * as true, so ActiveListCallback appends the results instead of replacing them.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;

class ActiveLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    final ActiveFragment fragment;

    ActiveLoadMoreListener(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadActives(true);
    }
}
