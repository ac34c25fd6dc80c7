/*
 * Binds a user's gifts with icon, title, content and a validity length in days. When a
 * GiftClickCallback is set, each row's use button gets its own UserGiftClickListener, which
 * captures that row's bean.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.UserGiftInfo;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

public class UserGiftAdapter extends BaseRecyclerAdapter<UserGiftInfo> {

    public UserGiftAdapter(Context activity, int resLayout, List<UserGiftInfo> userGiftBeanList) {
        super(activity, resLayout, userGiftBeanList);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, UserGiftInfo bean, int position) {
        ImageLoader.getInstance().load(context, bean.icon, (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, bean.title);
        holder.setText(R.id.tv_des, bean.content);

        // starttime and endtime are numeric strings in seconds, and parseLong throws on anything
        // else. The difference is divided by 86400 and truncated, e.g. 172800 gives 2 days and
        // 129600 gives 1.
        long validDays = (Long.parseLong(bean.endtime)-Long.parseLong(bean.starttime))/(60L*60L*24L);
        holder.setText(R.id.tv_user_time, "有效期：" + ((int) validDays)
                + "天");
        if (callback != null) {
            // A new listener per bind keeps the bean of the item now shown, not of an earlier one
            // in the recycled view.
            holder.getView(R.id.tv_user).setOnClickListener(new UserGiftClickListener(this, bean));
        }
    }

    /**
     * Package-private so UserGiftClickListener can read it when a click happens.
     */
    GiftClickCallback callback;

    public interface GiftClickCallback {
        void onGiftClick(UserGiftInfo bean);
    }

    public void setCallback(GiftClickCallback callback) {
        this.callback = callback;
    }
}
