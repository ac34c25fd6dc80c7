/*
 * Feeds the horizontal strip inside RecommendGameListAdapter's ads row, one cell per
 * owner.navImages entry. Context, image list and click listener are all read from the owner at
 * bind time rather than copied, so the strip always reflects the owner's current list.
 */
package com.jalrero.h5box41188.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import me.nereo.multi_image_selector.utils.ScreenUtils;

class AddsAdapter extends RecyclerView.Adapter {
    final RecommendGameListAdapter owner;

    AddsAdapter(RecommendGameListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(owner.adapterContext)
                .inflate(R.layout.item_recycler_add, parent, false);
        return new BaseViewHolder(owner.adapterContext, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        // The tag is set only together with the listener. It carries the nav image's app_id, so
        // the shared callback knows which entry was tapped.
        if (owner.clickListener != null) {
            viewHolder.getItemView().setTag(owner.navImages.get(position).app_id);
            viewHolder.getItemView().setOnClickListener(owner.clickListener);
        }
        ImageView image = viewHolder.getView(R.id.iv_add);
        // The width is set again on every bind, to half of ScreenUtils.getScreenWidth(adapterContext), so recycled cells
        // always get the same size.
        image.getLayoutParams().width = ScreenUtils.getScreenWidth(owner.adapterContext) / 2;

        ImageLoader.getInstance().load(owner.adapterContext, owner.navImages.get(position).image, image);
    }

    @Override
    public int getItemCount() {
        // The owner only places the ads row while navImages is non-null and non-empty, so this
        // adapter is created only when the list can be read.
        return owner.navImages.size();
    }
}
