/*
 * Gives typed access to the title bar and the load-more list of the activity_charge_consume
 * layout. The constructor has mapBindings fill a three-slot array from the static id table, with
 * the root at slot 0, and casts each slot. bind() accepts only a view tagged for this layout. The
 * three binding methods share mDirtyFlags under the object's lock to track a pending pass.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;
import com.jalrero.h5box41188.ui.widget.TitleBar;

public class ActivityChargeConsumeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Two ids map to slots 1 and 2; R.id.recycle_detail at 2 is cast to LoadMoreRecyclerView
     * below.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero initial value, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.recycle_detail, 2);
    }

    private final LinearLayout llRoot;
    public final LoadMoreRecyclerView recycleDetail;
    public final TitleBar tbTitleBar;

    public ActivityChargeConsumeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 holds the two mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.llRoot.setTag(null);
        this.recycleDetail = (LoadMoreRecyclerView) bindings[2];
        this.tbTitleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Starts with the binding dirty and a pass requested.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag written under the lock; requestRebind() is called once the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll() from being lost;
        // no view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityChargeConsumeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails this check too, because equals runs on the literal, and throws the
        // RuntimeException.
        if (!"layout/activity_charge_consume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeConsumeBinding(bindingComponent, view);
    }
}
