/*
 * Shows ActiveInfo entries in a RecyclerView, optionally topped by a header with an auto-scrolling
 * ViewPager of nav images and a row of dots. setNavImages creates the PagerHandler and inserts a
 * null placeholder at index 0. getItemViewType maps that position to type -1000, so
 * createItemHolder builds the header through createHeader, which posts the first message 100 after
 * autoScrollDelay. Each message 100 reaching autoScroll moves the pager one page on, wrapping to
 * 0, and posts the next one. PagerChangeListener moves the selected dot and restarts that delay on
 * page changes, and NavClickListener opens the tapped page's url.
 */
package com.jalrero.h5box41188.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.ActiveInfo;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.DateUtil;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class ActiveAdapter extends BaseRecyclerAdapter<ActiveInfo> {

    /**
     * Single header view, replaced by a fresh inflation each time createHeader runs.
     */
    private View headView;
    ViewPager viewPager;
    LinearLayout navDots;
    List<NavImgInfo> navImages;
    private int navCount;

    /**
     * Null until setNavImages gets a non-empty list; PagerChangeListener also posts and removes
     * tick messages on it.
     */
    ActiveAdapter.PagerHandler handler;
    /**
     * Last selected page. PagerChangeListener reads it to unmark the old dot, and createHeader
     * passes it to initViewPage.
     */
    int currentPage = 0;
    /**
     * Milliseconds between automatic page advances.
     */
    final int autoScrollDelay = 5000;
    private ViewPager.OnPageChangeListener pageChangeListener = new PagerChangeListener(this);
    private View.OnClickListener navClickListener = new NavClickListener(this);
    private ItemClickCallback gameClickListener;
    private ItemClickCallback gameRowClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Routes creation through createItemHolder so the header type -1000 reaches the override
        // below.
        return createItemHolder(parent, viewType);
    }

    public ActiveAdapter(Context activity, int resLayout, List<ActiveInfo> activeBeanList) {
        super(activity, resLayout, activeBeanList);
    }

    public void setGameClickListener(ItemClickCallback gameClickListener) {
        this.gameClickListener = gameClickListener;
    }

    public void setItemClickListener(ItemClickCallback gameRowClickListener) {
        this.gameRowClickListener = gameRowClickListener;
    }

    /**
     * Only message 100 is acted on. With navCount 3 and the pager on item 2, index 3 is past the
     * last page, so it wraps to 0. The message is then posted again, which keeps the rotation
     * going without another call.
     */
    public void autoScroll(Message msg) {
        switch (msg.what) {
            case 100:
                int index = viewPager.getCurrentItem() + 1;
                if (index > navCount - 1) {
                    index = 0;
                }
                viewPager.setCurrentItem(index);
                handler.sendEmptyMessageDelayed(100, autoScrollDelay);
                break;
        }
    }

    /**
     * A null or empty list leaves the adapter untouched, with no handler and no header. Otherwise
     * a null placeholder goes in at index 0. onBindItem skips it and getItemViewType maps it to the
     * header type.
     */
    public void setNavImages(List<NavImgInfo> images) {
        // On this early return navImages stays null, so getItemViewType and onBindItem treat
        // position 0 as an ordinary entry.
        if (images == null || images.size() == 0) {
            return;
        }
        // The handler must exist before the header view is created, because createHeader posts the
        // first tick on it.
        handler = new ActiveAdapter.PagerHandler(this);
        navImages = images;
        navCount = images.size();
        // Real entries shift to positions 1..n behind the header slot.
        items.add(0, null);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // -1000 is the header type returned by getItemViewType for position 0.
        if (viewType == -1000) {
            createHeader(parent);
            return new BaseViewHolder(parent.getContext(), headView);
        }
        return super.createItemHolder(parent, viewType);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ActiveInfo active, int position) {
        // With nav images set, position 0 holds the null placeholder of the header; skip only that.
        if (position == 0 && navImages != null) {
            return;
        }

        //游戏信息
        if (active.isHaveGameInfo()) {
            holder.getView(R.id.ll_game).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, active.icon, (ImageView) holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name, active.name);
            holder.setText(R.id.tv_sort, active.typename);
            // With clicknum 12 and gcount 3 the text is "12人玩过/3个礼包可领取". The first span covers
            // 0..2 ("12"). The second starts after the 4-character "人玩过/" at 6 and ends at length
            // minus the 6-character suffix, 13 - 6 = 7, covering "3".
            String numGift = active.clicknum + "人玩过/" + active.gcount + "个礼包可领取";
            ForegroundColorSpan playCountSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.colorPrimary));
            ForegroundColorSpan giftCountSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.red_gift_num));
            SpannableString spannableString = new SpannableString(numGift);
            spannableString.setSpan(playCountSpan, 0, ("" + active.clicknum).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(giftCountSpan, ("" + active.clicknum).length() + 4,
                    numGift.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id.tv_last_login_time)).setText(spannableString);
            TextView inGame = holder.getView(R.id.tv_in_game);
            // Both the button and the row carry app_id as tag, so one shared callback can tell
            // which game was tapped.
            inGame.setTag(active.app_id);
            if (gameClickListener != null) {
                inGame.setOnClickListener(gameClickListener);
            }
            holder.getView(R.id.ll_game).setTag(active.app_id);
            if (gameRowClickListener != null) {
                holder.getView(R.id.ll_game).setOnClickListener(gameRowClickListener);
            }
        } else {
            holder.getView(R.id.ll_game).setVisibility(View.GONE);
        }


        //资讯信息
        ImageLoader.getInstance().load(context, active.smeta, (ImageView) holder.getView(R.id.iv_zixun));
        holder.setText(R.id.tv_tip, active.title);
        Date date = new Date();
        // createtime is in seconds; the 1000L factor turns it into milliseconds as a long, e.g. 2
        // becomes 2000.
        date.setTime(active.createtime * 1000L);
        holder.setText(R.id.tv_zixun, DateUtil.formatDate(date, "yyyy-MM-dd"));
    }

    @Override
    public int getItemViewType(int position) {
        // navImages is only ever set to a non-empty list by setNavImages, so this matches the
        // placeholder inserted there.
        return position == 0 && navImages != null && navImages.size() > 0
                ? -1000
                : super.getItemViewType(position);
    }

    private void createHeader(ViewGroup parent) {
        headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_head_nav, null);
        viewPager = headView.findViewById(R.id.vp_nav);
        // Fixes the pager height at 120 dp, converted to pixels for the device.
        viewPager.getLayoutParams().height = ScreenUtils.dp2px(context.getApplicationContext(), 120);
        navDots = headView.findViewById(R.id.ll_nav);
        // This local list holds only the image URLs and hides the adapter's items field inside
        // this method.
        List<String> items = new ArrayList<>();
        int count = navImages.size();
        for (int i = 0; i < count; i++) {
            items.add(navImages.get(i).image);
        }
        CommonUtils.initViewPage(items, parent.getContext(), viewPager, navDots, navClickListener, currentPage);

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Starts the tick chain. handler is already set because a header is only requested after
        // setNavImages.
        handler.sendEmptyMessageDelayed(100, autoScrollDelay);
    }

    /**
     * Holds the adapter through a WeakReference, so queued delayed messages do not keep it
     * reachable. Once it is collected, handleMessage drops the ticks and the chain stops.
     */
    public static class PagerHandler extends Handler {
        WeakReference<ActiveAdapter> adapter;

        public PagerHandler(ActiveAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (adapter.get() != null) {
                adapter.get().autoScroll(msg);
            }
        }
    }
}
