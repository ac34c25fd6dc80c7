/*
 * RecyclerView holder that caches child views by id in a SparseArray, so repeated binds look each
 * view up once, and that offers a chained setText helper.
 */
package com.jalrero.h5box41188.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    private View itemView;
    private Context context;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A lookup that returned null is stored as null and retried next time, because a null
        // entry reads the same as a missing one.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's expected type must match the view, or a ClassCastException
        // follows at the call site.
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }


    /**
     * Returns this so several setText calls can be chained.
     */
    public BaseViewHolder setText(int resId, String text) {
        final TextView view = getView(resId);
        view.setText(text);
        return this;
    }
}
