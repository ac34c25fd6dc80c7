/*
 * A ScrollView that calls its listener each time the bottom of its first child comes into view
 * while scrolling. It remembers whether the previous position was at the bottom, so further
 * scrolling there does not call it again.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动到底部时通知加载更多的 ScrollView
 */
public class LoadMoreScrollView extends ScrollView {

    private OnLoadMoreListener loadMoreListener;
    private boolean atBottom;

    public LoadMoreScrollView(Context context) {
        super(context);
    }

    public LoadMoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBottomListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 内容底部刚进入可见区域时通知一次
        boolean bottom = getChildAt(0) != null && getChildAt(0).getBottom() <= getHeight() + getScrollY();
        if (bottom && !atBottom && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        // This is updated even when no listener is set. A listener set while the view is already
        // at the bottom therefore waits until the view leaves the bottom and comes back.
        atBottom = bottom;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
