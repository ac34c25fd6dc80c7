/*
 * Binds game news entries: post_title as title, the post_modified time formatted as "yyyy-MM-dd",
 * and the smeta image loaded into the icon.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

public class ZixunAdapter extends BaseListAdapter<GameDetailInfo.Zixun> {

    public ZixunAdapter(Context context, List<GameDetailInfo.Zixun> mDataList) {
        super(context, mDataList, R.layout.item_gamedetail_type);
    }

    @Override
    protected void convert(ViewHolder holder, GameDetailInfo.Zixun zixun) {
        ((TextView) holder.getView(R.id.tv_title)).setText(zixun.post_title);
        // post_modified is in seconds; the 1000L factor converts to milliseconds, e.g. 86400
        // becomes 86400000.
        String createTime = DateUtil.formatDate(
                Long.valueOf(zixun.post_modified * 1000L), "yyyy-MM-dd");
        ((TextView) holder.getView(R.id.tv_time)).setText(createTime);
        ImageLoader.getInstance().load(context, zixun.smeta, ((ImageView) holder.getView(R.id.iv_icon)));
    }
}
