/*
 * Handles taps in the sort screen's list, where an item is either a game or a sort tag. A game
 * opens its detail page by id. Any other item is treated as a tag and opens a new sort screen,
 * given type 4 and the tag's name and id as extras.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Intent;

import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.bean.GameSortInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;

class GameSortItemClickListener extends BaseRecyclerAdapter.ThrottledClickListener {
    final GameSortActivity activity;
    GameSortItemClickListener(GameSortActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onItemClick(BaseViewHolder holder, Object item, int pos) {
        if (item instanceof GameInfo) {
            GameInfo game = (GameInfo) item;
            ActivityLauncher.openGameDetail(this.activity, game.id);
            return;
        }
        // Any item that is not a GameInfo is cast to GameSortInfo, and another type would throw
        // ClassCastException here.
        GameSortInfo tag = (GameSortInfo) item;
        Intent intent = new Intent(this.activity, GameSortActivity.class);
        intent.putExtra("extra_type", 4);
        intent.putExtra("extra_type_name", tag.name);
        intent.putExtra("extra_type_id", tag.id);
        this.activity.startActivity(intent);
    }
}
