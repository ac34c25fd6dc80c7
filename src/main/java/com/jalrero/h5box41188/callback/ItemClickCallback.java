/*
 * Forwards a click to onViewClick, but drops any click that comes less than 200 ms after the last
 * accepted one. For example, clicks at t, t+150 and t+250 call onViewClick twice.
 */
package com.jalrero.h5box41188.callback;

import android.view.View;

/**
 * 列表项内控件的点击监听，200毫秒内的重复点击被忽略
 */
public class ItemClickCallback implements View.OnClickListener {

    /**
     * Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, as in BaseRecyclerAdapter.ThrottledClickListener.
        if (currentTime - lastClickTime >= 200) {
            lastClickTime = currentTime;
            onViewClick(v);
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to accepted clicks.
     */
    public void onViewClick(View v) {
    }
}
