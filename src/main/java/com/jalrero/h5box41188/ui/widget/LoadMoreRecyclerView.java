/*
 * Both constructors reach the two-argument one, which installs a vertical, non-reversed
 * LinearLayoutManager and adds a LoadMoreRecyclerScrollListener bound to this view. The load-more
 * listener and swipeRefreshLayout are package-private, so classes in this package such as that
 * scroll listener can reach them. reset clears the loading flag when the adapter is a
 * BaseRecyclerAdapter.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jalrero.h5box41188.base.BaseRecyclerAdapter;

/**
 * 滑到底部自动加载更多的 RecyclerView，自带竖直 LinearLayoutManager
 */
public class LoadMoreRecyclerView extends RecyclerView {

    OnLoadMoreListener loadMoreListener;
    SwipeRefreshLayout swipeRefreshLayout;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because it is set here, a later setLayoutManager call replaces this vertical manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addOnScrollListener(new LoadMoreRecyclerScrollListener(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 重新从第一页加载前调用：清掉适配器的加载中状态
     */
    public void reset() {
        // Any other adapter type is left untouched, so reset does nothing for it.
        if (getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) getAdapter()).setLoading(false);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
