/*
 * Binds GameInfo entries for a simpler recommended list: icon, name, type and the update time as
 * "MM-dd HH:mm". The play button carries the game id for the shared click listener.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

public class RecommendGameAdapter extends BaseListAdapter<GameInfo> {

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RecommendGameAdapter(Context activity, List<GameInfo> itemsList) {
        super(activity, itemsList, R.layout.item_recommad_game);
    }

    @Override
    protected void convert(ViewHolder holder, GameInfo item) {
        ImageLoader.getInstance().load(context, item.icon, ((ImageView) holder.getView(R.id.iv_icon)));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.name);
        ((TextView) holder.getView(R.id.tv_sort)).setText(item.type);

        // update_time is in seconds; multiplying by 1000L gives milliseconds for formatting, e.g.
        // 60 becomes 60000.
        String updateTime = DateUtil.formatDate(
                Long.valueOf(item.update_time * 1000L), "MM-dd HH:mm");
        TextView tvTime = holder.getView(R.id.tv_last_login_time);
        tvTime.setText(updateTime);

        TextView tvInGame = holder.getView(R.id.tv_in_game);
        tvInGame.setTag(item.id);
        // Set even when clickListener is null, which clears any listener the recycled button had.
        tvInGame.setOnClickListener(clickListener);
    }
}
