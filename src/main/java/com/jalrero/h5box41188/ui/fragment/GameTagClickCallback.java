/*
 * Opens the game detail screen for a view clicked in the recommended list, taking the game id from
 * that view's tag.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

//正中间游戏图片的监听器
class GameTagClickCallback extends ItemClickCallback {
	final MainFragment mainFragment;
	@Override
	public void onViewClick(View item) {
		// The tag must hold the game id as a String, because the cast fails for any other type.
		String gameId = (String) item.getTag();
		ActivityLauncher.openGameDetail(mainFragment.getActivity(), gameId);
	}
	GameTagClickCallback(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
