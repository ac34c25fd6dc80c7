/*
 * Generic RecyclerView adapter that inflates one item layout for each data element and, while
 * showFooter is set, appends a single load-more footer row after them. Callers feed pages through
 * updateData, appendData or replaceData, and each of these ends in finishLoading. finishLoading
 * compares the page size with pageSize to set canLoadMore and the footer text. Item views get
 * click handlers that route to the throttled listener and the onItemClicked hook, while subclasses
 * fill rows in onBindItem. Callers set the loading flag through setLoading, and finishLoading
 * clears it.
 */
package com.jalrero.h5box41188.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;
    protected ThrottledClickListener<T> throttledListener;
    OnItemClickListener<T> itemClickListener;
    public Context context;
    private View footerView;
    private View footerLine;
    private ProgressBar footerProgressBar;
    private TextView footerHintView;
    private int layoutResId;
    /**
     * Starts true; finishLoading clears it when a page arrives with fewer than pageSize items.
     */
    private boolean canLoadMore = true;
    private boolean showFooter = true;
    private boolean loading = false;
    /**
     * Page length threshold: a page of 20 or more keeps loading enabled, and 19 or fewer ends it.
     */
    private int pageSize = 20;
    private String endText = "只有这么多啦";
    private String loadingText = "正在加载...";
    private String emptyText = "暂无数据";
    private String errorText = "加载失败";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseRecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = data;
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
    }

    /**
     * The footer type inflates a new footer each time and stores it in the shared footer fields,
     * so finishLoading and setShowFooter update only the latest one. Item rows get a click and a
     * long-click handler bound to their holder.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result;
        if (isFooterViewType(viewType)) {
            createFooter(parent);
            result = new BaseViewHolder(parent.getContext(), footerView);
        } else {
            // attachToRoot is false so RecyclerView adds the view itself while the parent still
            // supplies layout params.
            View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            initItemView(view);
            result = new BaseViewHolder(parent.getContext(), view);
            view.setOnClickListener(new ItemClickHandler(this, result));
            view.setOnLongClickListener(new ItemLongClickHandler(this, result));
        }
        return result;
    }

    protected void initItemView(View view) {
    }

    public abstract void onBindItem(BaseViewHolder helper, T item, int position);

    protected void onItemClicked(BaseViewHolder viewHolder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int count = getDataCount();
        // The footer sits at position equal to the data count, so it is skipped here; its text is
        // set by finishLoading instead.
        if (position < count) {
            onBindItem((BaseViewHolder) holder, getItem(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, e.g. 20 items give 21 rows while the footer is shown.
        return showFooter
                ? getDataCount() + 1 : getDataCount();
    }

    public int getItemViewType(int position) {
        int dataCount = getDataCount();
        // -2000 marks the footer row; super returns 0 for every data row.
        return position < dataCount
                ? super.getItemViewType(position)
                : -2000;
    }

    private void createFooter(ViewGroup parent) {
        footerView = LayoutInflater.from(context).inflate(R.layout.pull_to_load_footer, parent, false);
        footerLine = footerView.findViewById(R.id.line_layout);
        footerProgressBar = footerView.findViewById(R.id.pull_to_load_footer_progressbar);
        footerHintView = footerView.findViewById(R.id.pull_to_load_footer_hint_textview);
    }

    public void setShowFooter(boolean visible) {
        showFooter = visible;
        if (footerView != null)
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isFooterViewType(int viewType) {
        return showFooter && viewType == -2000;
    }

    /**
     * Example with pageSize 20: a count of 20 sets canLoadMore and shows the progress bar with
     * loadingText. A count of 5 clears canLoadMore and shows endText, or emptyText when the
     * adapter holds no items at all. Footer widgets are touched only once a footer exists.
     */
    public void finishLoading(int count) {
        this.loading = false;
        if (count < pageSize) {
            canLoadMore = false;
            String msg = endText;
            if (getDataCount() == 0) {
                msg = emptyText;
            }
            if (footerView != null) {
                footerHintView.setText(msg);
                footerProgressBar.setVisibility(View.GONE);
            }
        } else {
            canLoadMore = true;
            if (footerView != null) {
                footerHintView.setText(loadingText);
                footerProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public T getItem(int position) {
        // Returns null for positions at or past the data count, such as the footer row.
        return position >= getDataCount() ? null : this.items.get(position);
    }

    public int getDataCount() {
        return this.items.size();
    }

    /**
     * A null page counts as empty and only ends loading. If the list was empty the whole set is
     * refreshed; otherwise only the new range is announced, e.g. 20 existing plus 10 new items
     * notify an insertion at 20 for 10 rows, and finishLoading(10) then ends paging.
     */
    public void appendData(List<T> data) {
        if (data == null) {
            finishLoading(0);
        } else {
            int dataCount = getDataCount();
            this.items.addAll(data);
            if (dataCount == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(dataCount, data.size());
            }

            finishLoading(data.size());
        }
    }

    /**
     * A null argument becomes an empty list, which clears the items and, through finishLoading(0),
     * shows emptyText.
     */
    public void replaceData(List<T> data) {
        if (data == null) {
            data = new ArrayList<T>();
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
        finishLoading(data.size());
    }

    public void updateData(List<T> data, boolean append) {
        if (append) {
            appendData(data);
        } else {
            replaceData(data);
        }
    }

    public void setClickListener(ThrottledClickListener<T> click) {
        this.throttledListener = click;
    }


    public static interface OnItemClickListener<T> {

        public abstract void onItemClick(BaseViewHolder viewHolder, T t, int position);
    }


    /**
     * The click window lives in each listener instance, so it spans every row that shares the
     * listener.
     */
    public static abstract class ThrottledClickListener<T> {

        /**
         * Starts at 0, so the first click always passes.
         */
        private long lastClickTime = 0;

        public abstract void onItemClick(BaseViewHolder viewHolder, T t, int position);

        // Ignores clicks that arrive within 200 ms of the last accepted one
        public void dispatchClick(BaseViewHolder viewHolder, T t, int position) {
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastClickTime;
            // Example: clicks at t and t+150 ms drop the second and leave lastClickTime at t, so a
            // click at t+210 ms passes.
            if (diff >= 200) {
                lastClickTime = currentTime;
                onItemClick(viewHolder, t, position);
            }
        }
    }
}
