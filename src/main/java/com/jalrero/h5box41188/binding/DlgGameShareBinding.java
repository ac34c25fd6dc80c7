/*
 * Gives typed access to the three option rows and the cancel text of an inflated dlg_game_share
 * tree. The constructor fills five slots through mapBindings, casts them into fields, clears the
 * root tag and marks the binding dirty. No values are bound, so the dirty flag only drives
 * hasPendingBindings() until executeBindings() clears it.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

/**
 * Holds the views of layout dlg_game_share by slot index.
 */
public class DlgGameShareBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * R.id.ll_shot_cut maps to slot 1, so its view comes back at bindings[1] and is stored in
     * llShotCut.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Four ids use slots 1 to 4 and slot 0 is the root, so 5 slots are requested below.
        sViewsWithIds.put(R.id.ll_shot_cut, 1);
        sViewsWithIds.put(R.id.ll_friend, 2);
        sViewsWithIds.put(R.id.ll_circle, 3);
        sViewsWithIds.put(R.id.tv_share_cancel, 4);
    }

    public final LinearLayout llCircle;
    public final LinearLayout llFriend;
    /**
     * Private and read only in the constructor, where its tag is cleared.
     */
    private final LinearLayout llRoot;
    public final LinearLayout llShotCut;
    public final TextView tvShareCancel;

    public DlgGameShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.llCircle = (LinearLayout) bindings[3];
        this.llFriend = (LinearLayout) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llShotCut = (LinearLayout) bindings[1];
        this.tvShareCancel = (TextView) bindings[4];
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
            // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll()
            // report pending.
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
            // Resetting to 0 is the method's whole effect. The dialog views keep whatever state
            // callers gave them.
            mDirtyFlags = 0;
        }

    }

    /**
     * Called by DataBinderMapper for R.layout.dlg_game_share. The view must be the dialog's
     * inflated root, since the tag is read from it alone.
     */
    public static DlgGameShareBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/dlg_game_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DlgGameShareBinding(bindingComponent, view);
    }
}
