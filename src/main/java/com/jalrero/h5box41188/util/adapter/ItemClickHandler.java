/*
 * Click listener bound to one row position; on click it fetches the item at that position from the
 * adapter's current list and forwards it to the adapter's listener, if set.
 */
package com.jalrero.h5box41188.util.adapter;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {

    final BaseListAdapter owner;
    final int position;

    ItemClickHandler(BaseListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.itemClickListener != null) {
            this.owner.itemClickListener.dispatchClick(this.owner.items.get(this.position), this.position);
        }
    }
}
