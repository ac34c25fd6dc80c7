/*
 * A ListView whose two constructors each attach a LoadMoreListScrollListener bound to this view.
 * The callback to fire is stored by setScrollBottomListener in a package-private field typed with
 * LoadMoreScrollView's OnLoadMoreListener interface.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 停止滚动且最后一行可见时加载更多的 ListView（适配器须为 LoadMoreAdapter）
 */
public class LoadMoreListView extends ListView {

    LoadMoreScrollView.OnLoadMoreListener loadMoreListener;

    public LoadMoreListView(Context context) {
        super(context);
        setOnScrollListener(new LoadMoreListScrollListener(this));
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new LoadMoreListScrollListener(this));
    }

    /**
     * Replaces any earlier listener, and null is stored as given.
     */
    public void setScrollBottomListener(LoadMoreScrollView.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }
}
