package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.ui.widget.SpaceItemDecoration;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.adapter.LoadMoreAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;
import com.jalrero.h5box41188.framwork.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

/**
 * Recommended games list. When nav images are set, a null placeholder after the first
 * `addsPosition` games (or after fewer) becomes an ads row that holds a horizontal RecyclerView of
 * the nav images.
 */
public class RecommendGameListAdapter extends LoadMoreAdapter<GameInfo> {
    ItemClickCallback clickListener;
    private ItemClickCallback gameClickListener;
    Context adapterContext;
    List<NavImgInfo> navImages;
    /**
     * The ads row goes after the first three games.
     */
    private final int addsPosition = 3;

    public RecommendGameListAdapter(Context context, List<GameInfo> mDatas) {
        super(context, mDatas, R.layout.item_recommad_game);
        this.adapterContext = context;
    }

    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemClickListener(ItemClickCallback gameClickListener) {
        this.gameClickListener = gameClickListener;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 101 marks the ads row: the null placeholder, which is there only while nav images
        // are non-empty.
        if (items != null && position < items.size() && items.get(position) == null) {
            return 101;
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View reusableView = null;
        // a recycled row holding the adds RecyclerView is only reused for the adds row
        boolean isAddsView;
        if (convertView != null) {
            // An ads row is recognised by its first child being a RecyclerView.
            isAddsView = ((ViewGroup) convertView).getChildAt(0) instanceof RecyclerView;
        } else {
            isAddsView = false;
        }

        ViewHolder holder;
        if (getItemViewType(position) == 101) {
            // The ads row reuses convertView only when it is already an ads row. Otherwise a fresh
            // item_adds view is inflated.
            holder = ViewHolder.get(!isAddsView ? null : convertView, adapterContext,
                    parent, R.layout.item_adds, position);
            setupAdds(holder);
        } else {
            // Game rows never reuse an ads row view, so an ads layout is never handed to the game
            // binder.
            if (!isAddsView) {
                reusableView = convertView;
            }
            // Type -1000 is rendered entirely by the superclass.
            if (getItemViewType(position) == -1000) {
                return super.getView(position, reusableView, parent);
            }
            holder = ViewHolder.get(reusableView, adapterContext,
                    parent, R.layout.item_recommad_game, position);
            GameInfo bean = getItems().get(position);
            convert(holder, bean);
        }
        return holder.getConvertView();
    }

    @Override
    public void setItems(List<GameInfo> mDatas) {

        // A null list leaves the current items unchanged. Otherwise the items are replaced, not
        // appended.
        if (mDatas != null) {
            // Copied first, as mDatas may be the list the adapter holds.
            mDatas = new ArrayList<>(mDatas);
            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }
            items.addAll(mDatas);
            LogUtil.info("RecomandGameAdapter", "replace : " + items.size());
            placeAdds();
            notifyDataSetChanged();
        }
    }

    @Override
    public void addItemsWithFooter(List<GameInfo> dataBeans, int visiblePageSize) {
        super.addItemsWithFooter(dataBeans, visiblePageSize);
    }

    public void setNavImages(List<NavImgInfo> navImages) {
        this.navImages = navImages;
        // Items already set get the placeholder now, or lose it with the nav images.
        if (items != null) {
            placeAdds();
        }
        notifyDataSetChanged();
    }

    /**
     * While nav images are non-empty, puts the placeholder at index 3, or at the end when there are
     * fewer than 3 games: 5 games put it at 3, and 2 games put it at 2. Otherwise takes it out.
     */
    private void placeAdds() {
        items.remove(null);
        if (navImages != null && navImages.size() > 0) {
            items.add(items.size() > addsPosition ? addsPosition : items.size(), null);
        }
    }

    @Override
    public void convert(ViewHolder holder, GameInfo item) {
        ImageLoader.getInstance().load(adapterContext, item.icon, ((ImageView) holder.getView(R.id.iv_icon)));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.name);
        ((TextView) holder.getView(R.id.tv_sort)).setText("/" + item.type);

        SpannableString spannableString = CommonUtils.getSpannableString(adapterContext, item.clicknum, item.gcount);
        TextView lastLoginTime = holder.getView(R.id.tv_last_login_time);
        lastLoginTime.setAlpha(1.0f);
        lastLoginTime.setTextColor(adapterContext.getResources().getColor(R.color.gray_text));
        lastLoginTime.setText(spannableString);

        TextView tvInGame = holder.getView(R.id.tv_in_game);
        tvInGame.setTag(item.id);
        // Game rows use gameClickListener with the game id as the tag. clickListener is used only
        // by the ads strip.
        tvInGame.setOnClickListener(gameClickListener);
    }

    private void setupAdds(ViewHolder holder) {
        RecyclerView rvAdds = (RecyclerView) holder.getView(R.id.recycler_adds);
        LinearLayoutManager layoutManager = new LinearLayoutManager(adapterContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The row is recycled, so the spacing is added on its first bind only.
        if (rvAdds.getItemDecorationCount() == 0) {
            rvAdds.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(adapterContext, 6)));
        }
        rvAdds.setLayoutManager(layoutManager);
        // The ads adapter reads navImages from this adapter, so it always shows the current list.
        rvAdds.setAdapter(new AddsAdapter(RecommendGameListAdapter.this));
    }
}
