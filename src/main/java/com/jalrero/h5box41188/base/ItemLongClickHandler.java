/*
 * The constructor takes an adapter and a view holder but stores neither, so the listener keeps no
 * state and every instance behaves the same.
 */
package com.jalrero.h5box41188.base;

import android.view.View;

/**
 * Long-click counterpart of ItemClickHandler. Rows have no long-click action, so the event is
 * not consumed and the view goes on as without a listener.
 */
class ItemLongClickHandler implements View.OnLongClickListener {

    ItemLongClickHandler(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder viewholder) {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
