/*
 * Loads the next recommended-games page in append mode when the list view reports it was scrolled
 * to the bottom.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.jalrero.h5box41188.ui.widget.LoadMoreScrollView;

class ScrollBottomListener implements LoadMoreScrollView.OnLoadMoreListener {
	final MainFragment mainFragment;
	@Override
	public void onLoadMore() {
		mainFragment.loadRecommendGames(true);
	}
	ScrollBottomListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
