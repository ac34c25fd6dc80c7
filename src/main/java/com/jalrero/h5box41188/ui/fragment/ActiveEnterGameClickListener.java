/*
 * Passes clicks in ActiveFragment to ActivityLauncher.openGame, handing over both the host
 * activity and the fragment itself.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

class ActiveEnterGameClickListener extends ItemClickCallback {
    final ActiveFragment fragment;

    ActiveEnterGameClickListener(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {
        // The tag is the String game id. 10 matches the request code MeFragment passes to
        // openGame.
        ActivityLauncher.openGame(fragment.getActivity(), fragment, 10, (String) v.getTag());
    }
}
