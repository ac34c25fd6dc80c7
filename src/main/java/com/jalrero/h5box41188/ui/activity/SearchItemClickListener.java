/*
 * Opens the detail page of a tapped search result. onItemClick casts the item to GameInfo and
 * delegates to openGameDetail, which uses only the game's id.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;

class SearchItemClickListener extends BaseRecyclerAdapter.ThrottledClickListener {
    final SearchActivity activity;
    SearchItemClickListener(SearchActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onItemClick(BaseViewHolder holder, Object item, int pos) {
        openGameDetail(holder, (GameInfo) item, pos);
    }
    public void openGameDetail(BaseViewHolder holder, GameInfo gameInfo, int index) {
        ActivityLauncher.openGameDetail(this.activity, gameInfo.id);
    }
}
