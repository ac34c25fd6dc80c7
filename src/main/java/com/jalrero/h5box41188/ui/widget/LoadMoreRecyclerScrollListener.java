/*
 * Drives paging and pull-to-refresh for a LoadMoreRecyclerView laid out by a LinearLayoutManager.
 * While the list scrolls, its SwipeRefreshLayout stays enabled only when the first item is fully
 * visible. When scrolling stops with the last item fully visible, it asks the view's
 * loadMoreListener for more data, provided the BaseRecyclerAdapter allows it and neither a refresh
 * nor a load is already running.
 */
package com.jalrero.h5box41188.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalrero.h5box41188.base.BaseRecyclerAdapter;

class LoadMoreRecyclerScrollListener extends RecyclerView.OnScrollListener {

    final LoadMoreRecyclerView recyclerView;

    LoadMoreRecyclerScrollListener(LoadMoreRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {

        if (recyclerView.swipeRefreshLayout != null) {
            // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager; any
            // other manager throws ClassCastException here.
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            // Gating on the first completely visible position keeps a downward swipe from starting
            // a refresh while the list is scrolled partway down.
            recyclerView.swipeRefreshLayout.setEnabled(layoutManager
                    .findFirstCompletelyVisibleItemPosition() == 0);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null || !(adapter instanceof BaseRecyclerAdapter)) return;
            BaseRecyclerAdapter loadMoreAdapter = (BaseRecyclerAdapter) adapter;
            // Uses the completely visible position, so a partly shown last row does not count:
            // with 20 items, item 19 must be fully on screen.
            if (layoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1) {
                // A load never starts while a refresh is running. The loading flag is set before
                // the callback so later idle events do not start duplicate loads.
                if ((recyclerView.swipeRefreshLayout == null || !recyclerView.swipeRefreshLayout.isRefreshing())
                        && (!loadMoreAdapter.isLoading() && recyclerView.loadMoreListener != null)
                        && loadMoreAdapter.canLoadMore()) {
                    loadMoreAdapter.setLoading(true);
                    recyclerView.loadMoreListener.onLoadMore();
                }
            }
        }
    }
}
