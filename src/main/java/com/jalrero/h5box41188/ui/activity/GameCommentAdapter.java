/*
 * Binds each game comment row, on top of LoadMoreAdapter, for GameDetailActivity. The activity
 * instance is passed to the image loader along with each avatar URL.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameCommentInfo;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.adapter.LoadMoreAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

class GameCommentAdapter extends LoadMoreAdapter<GameCommentInfo> {

    final GameDetailActivity activity;

    GameCommentAdapter(GameDetailActivity activity, Context context, List<GameCommentInfo> data,
                       int resId) {
        super(context, data, resId);
        this.activity = activity;
    }

    /**
     * Same scaling as the other comment rows: create_time times 1000L, in long arithmetic. Here
     * only the date is shown ("yyyy-MM-dd"), with no time of day.
     */
    @Override
    protected void convert(ViewHolder viewHolder, GameCommentInfo item) {
	    ImageLoader.getInstance().load(activity, item.head_img, (ImageView) viewHolder.getView(R.id.iv_icon));
        ((TextView) viewHolder.getView(R.id.tv_nickname)).setText(item.nickname);
	    ((TextView) viewHolder.getView(R.id.tv_time))
				.setText(DateUtil.formatDate(item.create_time * 1000L, "yyyy-MM-dd"));
	    ((TextView) viewHolder.getView(R.id.tv_comment_content)).setText(item.content);
    }
}
