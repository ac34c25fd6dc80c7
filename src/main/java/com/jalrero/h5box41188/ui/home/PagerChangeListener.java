/*
 * Keeps the dot indicators and auto-scroll timer of ActiveAdapter's header in step with the page
 * the user or the timer selects.
 */
package com.jalrero.h5box41188.ui.home;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final ActiveAdapter adapter;

    PagerChangeListener(ActiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //设置底部小点选中状态
        int size = adapter.navDots.getChildCount();
        ((ImageView) adapter.navDots.getChildAt(adapter.currentPage % size))
                .setImageResource(R.drawable.checked_usb_close);
        ((ImageView) adapter.navDots.getChildAt(position % size))
                .setImageResource(R.drawable.checked_usb_open);
        adapter.currentPage = position;
        // Dropping the pending tick and posting a new one restarts the full autoScrollDelay after
        // any page change, so a manual swipe is not followed at once by an automatic advance.
        adapter.handler.removeMessages(100);
        adapter.handler.sendEmptyMessageDelayed(100, adapter.autoScrollDelay);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
