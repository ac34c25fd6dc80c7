/*
 * Handles the recommended-games response for MainFragment. A non-empty page advances
 * recommendPage, then either replaces the list and shows content or appends with a footer,
 * depending on isLoadMore; any other result is treated as a failure.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class RecommendGamesCallback extends ResultCallback<List<GameInfo>> {
	final MainFragment mainFragment;
	final boolean isLoadMore;
	@Override
	public void onSuccess(int statusCode, String msg, List<GameInfo> games) {
		LogUtil.info("MainFragment", "onSuccess" + statusCode);
		// A null or empty page is sent to onFailure with status -1, so both cases share one path.
		if (games != null && games.size() != 0) {
			LogUtil.info("MainFragment", games.size() + "  " + games.get(0));
			mainFragment.recommendPage++;
			if (isLoadMore) {
				// The page size of 20 matches the size requested in loadRecommendGames.
				mainFragment.recommendAdapter.addItemsWithFooter(games, 20);
			} else {
				mainFragment.mainBinding.loadingView.showContent();
				mainFragment.recommendAdapter.setItems(games);
			}
		} else {
			LogUtil.info("MainFragment", "____ empty");
			onFailure(-1, null, "没有获取到数据");
		}
	}
	@Override
	public void onFailure(int statusCode, Exception ex, String msg) {
		LogUtil.info("MainFragment", "onFail" + statusCode);
		// Only a first load switches the loading view to its error state; a failed load-more
		// leaves the shown list untouched.
		if (!isLoadMore) {
			mainFragment.mainBinding.loadingView.showError();
		}
	}
	RecommendGamesCallback(MainFragment mainFragment, TypeToken<List<GameInfo>> typeToken, boolean isLoadMore) {
		super(typeToken);
		this.mainFragment = mainFragment;
		this.isLoadMore = isLoadMore;
	}
}
