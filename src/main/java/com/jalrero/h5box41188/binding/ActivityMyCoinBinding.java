/*
 * Gives typed access to the views of the activity_my_coin layout: title bar, icon, coin text,
 * money field, charge text and a load-more list. The constructor has mapBindings fill a seven-slot
 * array from the static id table, with the root at slot 0, and casts each slot. bind() accepts
 * only a view tagged for this layout. invalidateAll(), hasPendingBindings() and executeBindings()
 * share mDirtyFlags under the object's lock to track a pending pass.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;
import com.jalrero.h5box41188.ui.widget.TitleBar;

public class ActivityMyCoinBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so null is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps six view ids to slots 1 to 6; R.id.tv_conin at 3 becomes tvConin and
     * R.id.recycler_charger at 6 becomes the LoadMoreRecyclerView.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero initially, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_conin, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.tv_charge, 5);
        sViewsWithIds.put(R.id.recycler_charger, 6);
    }

    public final EditText etMoney;
    public final ImageView ivIcon;
    private final LinearLayout llRoot;
    public final LoadMoreRecyclerView recyclerCharger;
    public final TitleBar tbTitleBar;
    public final TextView tvCharge;
    public final TextView tvConin;

    public ActivityMyCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 is the six mapped ids plus the root at slot 0; an id slot of 7 or more would not
        // fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[4];
        this.ivIcon = (ImageView) bindings[2];
        // Slot 0 is the root, which has no entry in the id table.
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        this.llRoot.setTag(null);
        this.recyclerCharger = (LoadMoreRecyclerView) bindings[6];
        this.tbTitleBar = (TitleBar) bindings[1];
        this.tvCharge = (TextView) bindings[5];
        this.tvConin = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
            // Any nonzero value, including the starting -1, means a pass is still due.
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
        // no view is updated after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityMyCoinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails this check as well, because equals runs on the literal, and throws the
        // RuntimeException.
        if (!"layout/activity_my_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCoinBinding(bindingComponent, view);
    }
}
