/*
 * Click handler for adapter rows that resolves the holder's current position and forwards clicks
 * on data rows to the adapter's throttled listener and its onItemClicked hook.
 */
package com.jalrero.h5box41188.base;

import android.view.View;

import com.jalrero.h5box41188.callback.ViewHolderClickListener;

class ItemClickHandler extends ViewHolderClickListener {

    final BaseRecyclerAdapter owner;

    ItemClickHandler(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder viewholder) {
        super(viewholder);
        owner = baseRecyclerAdapter;
    }

    @Override
    public void onHolderClick(BaseViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // getAdapterPosition gives -1 while the holder has no position, and footer positions are
        // excluded as well.
        if (position >= 0 && position < owner.getDataCount()) {
            if (owner.throttledListener != null) {
                owner.throttledListener.dispatchClick(viewHolder, owner.getItem(position), position);
            }
            // Runs on every data-row click, even when the throttled listener drops it.
            owner.onItemClicked(viewHolder, position);
        }
    }
}
