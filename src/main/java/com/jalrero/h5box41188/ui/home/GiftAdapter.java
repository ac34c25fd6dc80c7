/*
 * List adapter showing each gift's title and content with a claim button. The button's tag holds
 * the whole Gift object, so a single shared ItemClickCallback can read which gift was tapped.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;

import java.util.List;

public class GiftAdapter extends BaseListAdapter<GameDetailInfo.Gift> {
    ItemClickCallback clickListener = null;
    public GiftAdapter(Context context, List<GameDetailInfo.Gift> mDataList) {
        super(context, mDataList, R.layout.item_gamedetail_gift);
    }

    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(ViewHolder holder, GameDetailInfo.Gift gift) {
        ((TextView) holder.getView(R.id.tv_title)).setText(gift.title);
        ((TextView) holder.getView(R.id.tv_introduce)).setText(gift.content);
        TextView tvGift = holder.getView(R.id.tv_get_gift);
        // Tagged on every bind, even with no listener set.
        tvGift.setTag(gift);
        if (clickListener != null) {
            tvGift.setOnClickListener(clickListener);
        }
    }
}
