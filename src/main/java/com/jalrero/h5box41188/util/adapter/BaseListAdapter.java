/*
 * Base for list adapters: a subclass supplies convert to bind one item to a row, while getView
 * reuses rows through ViewHolder and attaches a click handler per row. Clicks flow from
 * ItemClickHandler to ItemClickListener.dispatchClick, which drops clicks arriving within 200 ms
 * of the last delivered one. setItems and addItems change the held list and refresh the view.
 */
package com.jalrero.h5box41188.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    /**
     * The constructor stores the given list directly, so setItems and addItems change that same
     * list object.
     */
    protected List<T> items;
    protected Context context;
    protected int layoutId;
    protected ItemClickListener<T> itemClickListener;

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public BaseListAdapter(Context ctx, List<T> items, int layoutId) {
        this.items = items;
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = ctx;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(convertView, context, parent, layoutId, position);
        // A new handler is set on each bind because a recycled row may now show a different
        // position.
        holder.getConvertView().setOnClickListener(new ItemClickHandler(this, position));
        convert(holder, items.get(position));
        return holder.getConvertView();
    }

    public void setItems(List<T> items) {
        // A null argument is ignored and leaves the current items in place.
        if (items != null) {
            // Copied first, as items may be the list the adapter holds.
            items = new ArrayList<>(items);
            if (this.items == null) {
                this.items = new ArrayList<>();
            } else {
                this.items.clear();
            }

            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> items) {
        if (items != null) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    protected abstract void convert(ViewHolder holder, T item);

    public static abstract class ItemClickListener<T> {
        private long lastClickTime = 0;

        public void dispatchClick(T item, int position) {
            long curTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click always passes; after a click delivered
            // at 1000 ms, one at 1150 ms is dropped and one at 1200 ms goes through.
            if (curTime - lastClickTime >= 200) {
                lastClickTime = curTime;
                onItemClick(item, position);
            }
        }

        public abstract void onItemClick(T item, int position);
    }
}
