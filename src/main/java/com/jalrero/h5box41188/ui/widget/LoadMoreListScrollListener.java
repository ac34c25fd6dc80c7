/*
 * Starts the next page load for a LoadMoreListView when its list comes to rest with the last row
 * showing. The adapter is first unwrapped from any header/footer wrapper. The LoadMoreAdapter's
 * canLoadMore and isLoading flags then decide whether the owning view's loadMoreListener is
 * called, and the loading flag is set first so later idle events cannot start a second load.
 */
package com.jalrero.h5box41188.ui.widget;

import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.jalrero.h5box41188.util.adapter.LoadMoreAdapter;

class LoadMoreListScrollListener implements AbsListView.OnScrollListener {

    final LoadMoreListView listView;

    LoadMoreListScrollListener(LoadMoreListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Checking only the idle state means a fling past the end triggers once, when it
            // stops. getCount includes header and footer rows, so 2 headers, 10 items and 1 footer
            // put the last position at 12.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                ListAdapter listAdapter = listView.getAdapter();
                if (listView.getAdapter() instanceof HeaderViewListAdapter) {
                    // Adding headers or footers makes getAdapter return a HeaderViewListAdapter,
                    // which would fail the LoadMoreAdapter check below if it were not unwrapped.
                    listAdapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
                }
                if (listAdapter instanceof LoadMoreAdapter) {
                    LoadMoreAdapter adapter = (LoadMoreAdapter) listAdapter;
                    if (adapter.canLoadMore() && !adapter.isLoading()) {
                        if (listView.loadMoreListener != null) {
                            // Setting the flag before calling out means the isLoading check above
                            // blocks repeat loads until something resets it.
                            adapter.setLoadingState(true);
                            listView.loadMoreListener.onLoadMore();
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
