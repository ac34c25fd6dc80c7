/*
 * Binds each comment row on the article detail screen, filling in the avatar, nickname, time and
 * text. create_time is multiplied by 1000L before it is formatted as MM-dd HH:mm. Multiplying by a
 * long keeps the product from overflowing int: 2,000,000,000 gives 2,000,000,000,000 rather than a
 * wrapped value.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.ActiveCommentInfo;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

class ZiXunCommentAdapter extends BaseListAdapter<ActiveCommentInfo> {
    final ZiXunDetailActivity activity;

    ZiXunCommentAdapter(ZiXunDetailActivity activity, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, ActiveCommentInfo commentInfo) {
        // The image loader gets the activity passed to the constructor, not the adapter's context.
        ImageLoader.getInstance().load(this.activity, commentInfo.head_img, (ImageView) holder.getView(R.id.iv_icon));
        ((TextView) holder.getView(R.id.tv_nickname)).setText(commentInfo.nickname);
        ((TextView) holder.getView(R.id.tv_time)).setText(DateUtil.formatDate(commentInfo.create_time * 1000L, "MM-dd HH:mm"));
        ((TextView) holder.getView(R.id.tv_comment_content)).setText(commentInfo.content);
    }
}
