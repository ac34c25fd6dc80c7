/*
 * Click handler for MainFragment's recommended games, which asks ActivityLauncher to open the
 * tagged game. It uses request code 12, whereas the Active and Me listeners pass 10.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

//推荐游戏点击
class MainEnterGameCallback extends ItemClickCallback {
	final MainFragment mainFragment;
	@Override
	public void onViewClick(View item) {
		// The tag must hold the game id as a String. The fragment and request code 12 are passed
		// along with it.
		String gameId = (String) item.getTag();
		ActivityLauncher.openGame(mainFragment.getActivity(), mainFragment, 12, gameId);
	}
	MainEnterGameCallback(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
