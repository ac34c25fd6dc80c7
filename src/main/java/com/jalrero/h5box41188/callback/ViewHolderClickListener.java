/*
 * Ties one holder to a click listener, so the abstract onHolderClick receives both that fixed
 * holder and the clicked view. Create one listener per holder.
 */
package com.jalrero.h5box41188.callback;

import android.view.View;

import com.jalrero.h5box41188.base.BaseViewHolder;

/**
 * 点击监听，把点击连同所属的ViewHolder交给onHolderClick
 */
public abstract class ViewHolderClickListener implements View.OnClickListener {

    private final BaseViewHolder viewHolder;

    public ViewHolderClickListener(BaseViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        onHolderClick(viewHolder, v);
    }

    public abstract void onHolderClick(BaseViewHolder viewHolder, View view);
}
