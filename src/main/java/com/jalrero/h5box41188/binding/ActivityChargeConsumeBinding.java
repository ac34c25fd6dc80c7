package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;
import com.jalrero.h5box41188.ui.widget.TitleBar;

/**
 * Holds the views of layout activity_charge_consume by slot index.
 */
public class ActivityChargeConsumeBinding extends android.databinding.v {

    private static final android.databinding.v.b sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero initial value, so c() is true until b() clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two ids fill slots 1 and 2 and the root is slot 0, which gives the count of 3 below.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.recycle_detail, 2);
    }

    private final LinearLayout llRoot;
    public final LoadMoreRecyclerView recycleDetail;
    public final TitleBar tbTitleBar;

    public ActivityChargeConsumeBinding(android.databinding.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag that bind() matched on this root.
        this.llRoot.setTag(null);
        this.recycleDetail = (LoadMoreRecyclerView) bindings[2];
        this.tbTitleBar = (TitleBar) bindings[1];
        a(root);
        markAllDirty();
    }

    public void markAllDirty() {
        // Flag written under the lock; f() is called once the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // Read and reset are one locked step.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityChargeConsumeBinding bind(View view, android.databinding.d bindingComponent) {
        // Throws unless the tag is exactly this layout's string, including when the tag is null.
        if (!"layout/activity_charge_consume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeConsumeBinding(bindingComponent, view);
    }
}
