/*
 * Gives typed access to the views of an inflated activity_search tree: the title bar, the search
 * field with its cancel and search icons, and the result list. The constructor fills six slots
 * through mapBindings, casts each into its field and leaves the binding dirty. executeBindings()
 * binds no values and only clears that flag, after which hasPendingBindings() reports false.
 */
package com.jalrero.h5box41188.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.TitleBar;

/**
 * Holds the views of layout activity_search by slot index.
 */
public class ActivitySearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * The key is the view id and the value is the slot. R.id.iv_cancel maps to 3, so mapBindings
     * stores that view at bindings[3] and the constructor places it in ivCancel.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Five ids use slots 1 to 5 and slot 0 is the root, so 6 slots are requested below.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
    }

    public final EditText etSearch;
    public final ImageView ivCancel;
    public final ImageView ivSearch;
    private final LinearLayout llRoot;
    public final RecyclerView recyclerSearch;
    public final TitleBar tbTitleBar;

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six is the array length, so it must exceed the largest slot in sViewsWithIds (5), or
        // that view would not fit the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.etSearch = (EditText) bindings[2];
        this.ivCancel = (ImageView) bindings[3];
        this.ivSearch = (ImageView) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerSearch = (RecyclerView) bindings[5];
        this.tbTitleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            // Uses 1 rather than the initial -1. Either value is nonzero, and being nonzero is all
            // that hasPendingBindings() checks.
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
            // No view is updated here, since this binding holds no variables. A later
            // invalidateAll() sets the flag again and requests another pass.
            mDirtyFlags = 0;
        }

    }

    public static ActivitySearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
