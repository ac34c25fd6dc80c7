/*
 * Opens the game detail screen when a row of MeFragment's game list is tapped.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;

class MeGameItemClickListener extends BaseListAdapter.ItemClickListener<GameInfo> {
    final MeFragment fragment;

    MeGameItemClickListener(MeFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(GameInfo item, int position) {
        // The id comes from the adapter's current items by position, not from the item argument.
        // The position must therefore index gameAdapter's list.
        String gameId = fragment.gameAdapter.getItems().get(position).id;
        ActivityLauncher.openGameDetail(fragment.getActivity(), gameId);
    }
}
