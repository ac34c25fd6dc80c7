/*
 * Binds GameInfo entries into rows showing icon, name, a "/"-prefixed type name and a play/gift
 * count line built by CommonUtils.getSpannableString. The play button carries the game id for an
 * optional shared click callback.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

public class GameAdapter extends BaseRecyclerAdapter<GameInfo> {
    private ItemClickCallback clickListener;

    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public GameAdapter(Context activity, int resLayout, List<GameInfo> itemsList) {
        super(activity, resLayout, itemsList);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, GameInfo game, int position) {
        ImageLoader.getInstance().load(context, game.icon, (ImageView) holder.getView(R.id.iv_icon));
        ((TextView) holder.getView(R.id.tv_name)).setText(game.name);
        ((TextView) holder.getView(R.id.tv_sort)).setText("/" + game.typename);
        TextView lastLoginTime = holder.getView(R.id.tv_last_login_time);
        // Alpha and gray colour are reset on every bind, so a recycled row never keeps a look it
        // was given for an earlier item.
        lastLoginTime.setAlpha(1.0f);
        lastLoginTime.setTextColor(context.getResources().getColor(R.color.gray_text));
        lastLoginTime.setText(CommonUtils.getSpannableString(context, game.clicknum, game.gcount));

        // Without a callback the button is neither tagged nor given a listener.
        if (clickListener != null) {
            TextView tvInGame = holder.getView(R.id.tv_in_game);
            tvInGame.setTag(game.id);
            tvInGame.setOnClickListener(clickListener);
        }
    }
}
