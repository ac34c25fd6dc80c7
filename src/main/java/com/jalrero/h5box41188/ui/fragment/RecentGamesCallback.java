/*
 * Handles MainFragment's game-record reply. Up to three records go to showGameList, while an empty
 * reply or an error hides the recent-games row. In onFinish the recommendations load next unless
 * the callback was built with isLoadMore set.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class RecentGamesCallback extends ResultCallback<List<GameInfo>> {
	final MainFragment mainFragment;
	final boolean isLoadMore;
	@Override
	public void onSuccess(int statusCode, String msg, List<GameInfo> gameRecords) {
		// A null or empty record list is treated as a failure, which hides the recent row.
		if (gameRecords == null || gameRecords.size() == 0) {
			onFailure(statusCode, null, msg);
			return;
		}
		// At most three records are shown. For example, 5 records give the first 3, and 2 records
		// give both.
		int subListNumber = 3;
		if (gameRecords.size() <= 3) {
			subListNumber = gameRecords.size();
		}
		// subList returns a view backed by the received list, not a separate copy.
		gameRecords = gameRecords.subList(0, subListNumber);
		mainFragment.showGameList(gameRecords);
	}
	@Override
	public void onFailure(int statusCode, Exception ex, String msg) {
		// ex can be null here, because onSuccess calls this method for empty lists.
		mainFragment.headerBinding.recentGameLayout.setVisibility(View.GONE);
	}
	@Override
	public void onFinish(int statusCode) {
		super.onFinish(statusCode);
		// Only the initial load goes on to load recommendations, once the record request finishes.
		// Reloads after a login change skip this.
		if (!isLoadMore) {
			mainFragment.loadRecommendGames(false);
		}
	}
	RecentGamesCallback(MainFragment mainFragment, TypeToken<List<GameInfo>> typeToken, boolean isLoadMore) {
		super(typeToken);
		this.mainFragment = mainFragment;
		this.isLoadMore = isLoadMore;
	}
}
