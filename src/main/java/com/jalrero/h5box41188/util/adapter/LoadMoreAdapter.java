/*
 * Adds one footer row after the list items that shows a progress bar and a hint about further
 * pages. After each batch, setItemsWithFooter or addItemsWithFooter updates the footer and the
 * hasMore flag from the batch size; callers then check canLoadMore and isLoading and mark loads
 * with setLoadingState. The footer is inflated on first display, so footer updates need getView to
 * have run for the footer first.
 */
package com.jalrero.h5box41188.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseListAdapter<T> {
    public LoadMoreAdapter(Context ctx, List<T> items, int layoutId) {
        super(ctx, items, layoutId);
    }

    private View footerView;
    private ProgressBar progressBar;
    private TextView hintView;

    /**
     * True while the last batch was a full page; setLoadingState is ignored once it is false.
     */
    private boolean hasMore = true;
    private boolean loading = false;

    private String partialHint = "只有这么多啦";
    private String loadingHint = "正在加载...";
    private String emptyHint = "暂无数据";
    private String failedHint = "加载失败";

    @Override
    public int getCount() {
        // add footer view
        return super.getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits at position items.size(); with a null list the only row, position 0, is
        // the footer.
        if (getItems() != null && position != getItems().size()) {
            return super.getItemViewType(position);
        }

        // Marks the footer row.
        return -1000;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == -1000) {
            return createFooterView(parent);
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    public void setItemsWithFooter(List<T> items, int visiblePageSize) {
        super.setItems(items);
        updateFooter(items, visiblePageSize);
    }

    public void addItemsWithFooter(List<T> items, int visiblePageSize) {
        super.addItems(items);
        updateFooter(items, visiblePageSize);
    }

    /**
     * With a page size of 20, a batch of 20 keeps loading on, a batch of 7 shows the end hint, and
     * a null batch with no held list shows the empty hint.
     */
    protected void updateFooter(List<T> items, int visiblePageSize) {
        loading = false;
        if (items == null && getItems() == null) {
            hintView.setText(emptyHint);
            progressBar.setVisibility(View.GONE);
            hasMore = false;
        } else if (items != null && items.size() >= visiblePageSize) {
            hintView.setText(loadingHint);
            progressBar.setVisibility(View.VISIBLE);
            hasMore = true;
        } else {
            hintView.setText(partialHint);
            progressBar.setVisibility(View.GONE);
            hasMore = false;
        }
    }

    public boolean canLoadMore() {
        return hasMore;
    }

    public void setLoadingState(boolean loading) {
        if (hasMore)
            this.loading = loading;
    }

    public boolean isLoading() {
        return this.loading;
    }

    private View createFooterView(ViewGroup parent) {
        // The footer view is created once, and the same instance is returned for every footer
        // request.
        if (footerView == null) {
            footerView = LayoutInflater.from(context)
                    .inflate(R.layout.pull_to_load_footer, parent, false);
            progressBar = footerView.findViewById(R.id.pull_to_load_footer_progressbar);
            hintView = footerView
                    .findViewById(R.id.pull_to_load_footer_hint_textview);
        }
        return footerView;
    }
}
