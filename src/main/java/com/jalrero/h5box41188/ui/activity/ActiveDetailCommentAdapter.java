/*
 * Binds one row of a comment list for an activity detail screen. The convert override fills the
 * row's avatar, nickname, time and comment text from an ActiveCommentInfo. The activity is kept
 * only to give the image loader a context.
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

class ActiveDetailCommentAdapter extends BaseListAdapter<ActiveCommentInfo> {

    final ActiveDetailActivity activity;

    ActiveDetailCommentAdapter(ActiveDetailActivity activity, Context context, List<ActiveCommentInfo> items,
                               int resId) {
        super(context, items, resId);
        this.activity = activity;
    }

    /**
     * create_time is scaled by 1000 in long arithmetic, so a stored 1,700,000,000 becomes
     * 1,700,000,000,000 with no int overflow. The "MM-dd HH:mm" pattern drops the year.
     */
    @Override
    protected void convert(ViewHolder viewHolder, ActiveCommentInfo item) {
	    ImageLoader.getInstance().load(activity, item.head_img, (ImageView) viewHolder.getView(R.id.iv_icon));
        ((TextView) viewHolder.getView(R.id.tv_nickname)).setText(item.nickname);
	    ((TextView) viewHolder.getView(R.id.tv_time))
			    .setText(DateUtil.formatDate(item.create_time * 1000L, "MM-dd HH:mm"));
	    ((TextView) viewHolder.getView(R.id.tv_comment_content)).setText(item.content);
    }
}
