package com.jalrero.h5box41188.ui.fragment;

import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;

class GameItemClickListener extends BaseListAdapter.ItemClickListener<GameInfo> {
	final MainFragment mainFragment;
	@Override
	public void onItemClick(GameInfo gameInfo, int pos) {
		// The game is looked up by position in recentGameAdapter's current items, so pos must be
		// within that list.
		ActivityLauncher.openGameDetail(mainFragment.getActivity(), mainFragment.recentGameAdapter.getItems().get(pos).id);
	}
	GameItemClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
