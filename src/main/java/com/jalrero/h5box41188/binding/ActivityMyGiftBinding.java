/*
 * Gives code typed access to the title bar and load-more recycler view of an inflated
 * activity_my_gift tree. bind() checks the root's tag and calls the constructor, which lets
 * mapBindings fill three slots, casts each into its field and marks the binding dirty. No values
 * are bound, so executeBindings() only clears that flag.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;
import com.jalrero.h5box41188.ui.widget.TitleBar;

/**
 * Holds the views of layout activity_my_gift by slot index.
 */
public class ActivityMyGiftBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills only the
     * root and the id-mapped views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Two ids use slots 1 and 2 and slot 0 is the root, so 3 slots are requested below.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.recycler_gifts, 2);
    }

    private final LinearLayout llRoot;
    public final LoadMoreRecyclerView recyclerGifts;
    public final TitleBar tbTitleBar;

    public ActivityMyGiftBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, so the base class registers no change
        // listeners for this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag from the root view, so calling bind() again on the same view fails
        // the tag check and throws. setRootTag(root) then attaches this binding to the root.
        this.llRoot.setTag(null);
        this.recyclerGifts = (LoadMoreRecyclerView) bindings[2];
        this.tbTitleBar = (TitleBar) bindings[1];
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

    public static ActivityMyGiftBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/activity_my_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyGiftBinding(bindingComponent, view);
    }
}
