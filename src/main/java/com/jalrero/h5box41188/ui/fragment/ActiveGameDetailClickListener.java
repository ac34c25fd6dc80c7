/*
 * Click listener for ActiveFragment that opens the detail page of the game named by the clicked
 * view's tag. Unlike the enter-game listener, it passes no fragment and no request code.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

class ActiveGameDetailClickListener extends ItemClickCallback {
    final ActiveFragment fragment;

    ActiveGameDetailClickListener(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {
        // Opens the game detail page rather than the game itself. The tag must be a String game
        // id.
        ActivityLauncher.openGameDetail(fragment.getActivity(), (String) v.getTag());
    }
}
