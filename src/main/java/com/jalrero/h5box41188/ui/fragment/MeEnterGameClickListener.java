/*
 * Opens a game from the enter-game button of a MeFragment list row, reading the game id from the
 * view tag that MeGameAdapter sets.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

class MeEnterGameClickListener extends ItemClickCallback {
    final MeFragment fragment;

    MeEnterGameClickListener(MeFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {
        String gameId = (String) v.getTag();
        // Passes the fragment and 10 as the request code. MeFragment.onActivityResult reacts only
        // to code 11.
        ActivityLauncher.openGame(fragment.getActivity(), fragment, 10, gameId);
    }
}
