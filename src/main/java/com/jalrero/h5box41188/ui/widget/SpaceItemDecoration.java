/*
 * Adds a fixed gap to one side of every RecyclerView item except the one at adapter position 0.
 * The edge code picks the side: 0 left, 1 top, 2 right, 3 bottom. Any other value adds no gap.
 */
package com.jalrero.h5box41188.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Defaults to 0, so the one-argument constructor puts the gap on the left of each item.
     */
    private int edge = 0;
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpaceItemDecoration(int edge, int spacing) {
        this(spacing);
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skipping position 0 keeps the first item flush, so gaps fall only between items: with
        // spacing 8 and three items, items 1 and 2 each get 8 px. A removed view reports
        // NO_POSITION (−1) and is still spaced.
        if (position != 0) {
            switch (edge) {
                case 0: {
                    outRect.left = spacing;
                    break;
                }
                case 1: {
                    outRect.top = spacing;
                    break;
                }
                case 2: {
                    outRect.right = spacing;
                    break;
                }
                case 3: {
                    outRect.bottom = spacing;
                    break;
                }
                default:
                    break;
            }
        }

    }
}
