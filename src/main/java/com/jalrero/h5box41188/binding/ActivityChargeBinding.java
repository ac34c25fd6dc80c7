/*
 * Gives typed access to the views of the activity_charge layout: title bar, coin and money texts,
 * nickname row and text, and the two payment texts. The constructor has mapBindings fill an
 * eight-slot array using the static id table, with slot 0 for the root, and casts each slot into
 * its field. bind() rejects a view whose tag does not name this layout. invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under the object's lock.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.TitleBar;

public class ActivityChargeBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its array slot; the casts in the constructor rely on these numbers,
     * e.g. R.id.tv_pay_zfb at 7 is read back as tvPayZfb.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings() reports pending work before any pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.tv_coin, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.rl_nickname, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_pay_wx, 6);
        sViewsWithIds.put(R.id.tv_pay_zfb, 7);
    }

    private final LinearLayout llRoot;
    public final RelativeLayout rlNickname;
    public final TitleBar tbTitleBar;
    public final TextView tvCoin;
    public final TextView tvMoney;
    public final TextView tvNickname;
    public final TextView tvPayWx;
    public final TextView tvPayZfb;

    public ActivityChargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot 0 holds the root, which has no entry in the id table.
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        this.llRoot.setTag(null);
        this.rlNickname = (RelativeLayout) bindings[4];
        this.tbTitleBar = (TitleBar) bindings[1];
        this.tvCoin = (TextView) bindings[2];
        this.tvMoney = (TextView) bindings[3];
        this.tvNickname = (TextView) bindings[5];
        this.tvPayWx = (TextView) bindings[6];
        this.tvPayZfb = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the binding dirty and schedules its first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag written under the lock; requestRebind() runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once the flags are cleared nothing is written to views, so the pass only resets the
        // pending state.
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent invalidateAll() from
        // being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityChargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a null tag fails the check and throws the
        // RuntimeException.
        if (!"layout/activity_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeBinding(bindingComponent, view);
    }
}
