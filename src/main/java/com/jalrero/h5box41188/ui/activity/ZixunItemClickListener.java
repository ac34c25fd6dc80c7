/*
 * Opens the detail screen for a tapped Zixun item in GameDetailActivity's list by passing its id
 * to ActivityLauncher.openZixunDetail. The click position is ignored.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;

class ZixunItemClickListener extends BaseListAdapter.ItemClickListener<GameDetailInfo.Zixun> {

    final GameDetailActivity activity;

    ZixunItemClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(GameDetailInfo.Zixun item, int position) {
        ActivityLauncher.openZixunDetail(activity, item.id);
    }
}
