/*
 * Binds each GameInfo row of MeFragment's game list: icon, name, type, last login time, an
 * optional login gift progress block and an optional related article block. No listeners are
 * created here. Rows reuse the fragment's shared listeners and pass data to them only through view
 * tags, which GiftCodeClickListener, MeEnterGameClickListener and ZixunClickListener read back.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.ui.widget.StepView;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.adapter.BaseListAdapter;
import com.jalrero.h5box41188.util.adapter.ViewHolder;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.util.List;

class MeGameAdapter extends BaseListAdapter<GameInfo> {
    final MeFragment fragment;

    MeGameAdapter(MeFragment fragment, Context context, List<GameInfo> data, int layoutId){
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, GameInfo info) {
        ImageLoader.getInstance().load(fragment, info.icon, (ImageView) holder.getView(R.id.iv_icon));
        ((TextView) holder.getView(R.id.tv_name)).setText(info.name);
        ((TextView) holder.getView(R.id.tv_sort)).setText(info.type);
        ((TextView) holder.getView(R.id.tv_last_login_time)).setText("上次登入：" + DateUtil.formatDate(info.update_time * 1000l, "MM-dd HH:mm"));
        // Both branches set the block's visibility, so a reused row view cannot keep the previous
        // game's gift block.
        if (info.isHasLoginGift()) {
            holder.getView(R.id.rl_gift).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_tip)).setText(String.format("%s天礼包（连续%s天登陆游戏即可领取）", info.ts, info.ts));
            ((StepView) holder.getView(R.id.step)).setTotalSteps(info.ts).setCurrentStep(info.num).refresh();
            TextView tvGift = holder.getView(R.id.tv_get_gift);
            tvGift.setTag(info.lb_id);
            // True only when num equals ts exactly. For example, 7 of 7 enables redemption, while
            // 6 of 7 leaves it false and GiftCodeClickListener shows the tip instead.
            tvGift.setTag(R.string.tag_code, (info.num == info.ts));
            tvGift.setOnClickListener(fragment.giftClickListener);
            LogUtil.info("MeFragment", " 登陆天数： " + info.num);
        } else {
            holder.getView(R.id.rl_gift).setVisibility(View.GONE);
        }

        TextView tvGo = holder.getView(R.id.tv_in_game);
        // MeEnterGameClickListener casts this tag to String.
        tvGo.setTag(info.id);
        tvGo.setOnClickListener(fragment.enterGameListener);

        LogUtil.info("MeFragment", "  " + info.smeta + " " + info.post_title + "  " + info.pid);
        if (info.isHasZixun()) {
            holder.getView(R.id.ll_zixun).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(fragment, info.smeta, (ImageView) holder.getView(R.id.iv_zixun));
            ((TextView) holder.getView(R.id.tv_zixun)).setText(info.post_title);
            // The pid tag is read back and cast to String by ZixunClickListener.
            holder.getView(R.id.rl_zixun).setTag(info.pid);
            holder.getView(R.id.rl_zixun).setOnClickListener(fragment.zixunClickListener);
        } else {
            holder.getView(R.id.ll_zixun).setVisibility(View.GONE);
        }
    }
}
