/*
 * Inflates an item layout once, stores itself as that view's tag and caches child lookups by id,
 * so a recycled row returns the same holder and skips repeated findViewById calls.
 */
package com.jalrero.h5box41188.util.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private View convertView;
    private final SparseArray<View> views;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.views = new SparseArray<>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    public static ViewHolder get(View convertView, Context context, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // Assumes convertView was made by this class; a different tag breaks the cast.
            return (ViewHolder) convertView.getTag();
        }
    }

    public <T extends View> T getView(int id) {
        View view = this.views.get(id);

        if (view == null) {
            view = this.convertView.findViewById(id);
            this.views.put(id, view);
        }

        // The cast is unchecked, so asking for the wrong view type fails where the result is used.
        return (T) view;
    }

    public View getConvertView() {
        return this.convertView;
    }
}
