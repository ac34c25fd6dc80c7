/*
 * Gives typed access to the title bar and the three text views of an inflated activity_sort tree.
 * bind() first checks the root's tag, then the constructor fills five slots, clears the root tag
 * and marks the binding dirty. The dirty flag is the only state: invalidateAll() sets it, and
 * executeBindings() clears it without binding any value.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.TitleBar;

/**
 * Holds the views of layout activity_sort by slot index.
 */
public class ActivitySortBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot order differs from field order. tv_new is 2 and tv_game is 3, so the constructor reads
     * bindings[3] into tvGame and bindings[2] into tvNew.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Four ids use slots 1 to 4 and slot 0 is the root, so 5 slots are requested below.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_game, 3);
        sViewsWithIds.put(R.id.tv_online, 4);
    }

    private final LinearLayout llRoot;
    public final TitleBar tbTitleBar;
    public final TextView tvGame;
    public final TextView tvNew;
    public final TextView tvOnline;

    public ActivitySortBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed up means no observed local fields, so no change listeners are registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tbTitleBar = (TitleBar) bindings[1];
        this.tvGame = (TextView) bindings[3];
        this.tvNew = (TextView) bindings[2];
        this.tvOnline = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together, under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    /**
     * Called from DataBinderMapper for R.layout.activity_sort. A root of another layout throws
     * here rather than returning null.
     */
    public static ActivitySortBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/activity_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySortBinding(bindingComponent, view);
    }
}
