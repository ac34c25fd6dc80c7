/*
 * Row-click listener for MainFragment's game list that opens the game detail page through
 * ActivityLauncher. Every row must contain a tv_in_game view with a non-null tag. toString turns
 * whatever object the tag holds into the id.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.util.ActivityLauncher;

class GameListItemClickListener implements AdapterView.OnItemClickListener {
	final MainFragment mainFragment;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The game id comes from the tag of the row's tv_in_game view, so the list position and
		// the header offset are not used.
		String gameId = view.findViewById(R.id.tv_in_game).getTag().toString();
		ActivityLauncher.openGameDetail(mainFragment.getActivity(), gameId);
	}
	GameListItemClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
	
}
