/*
 * Gives typed access to the five login option texts of the activity_login layout. The constructor
 * has mapBindings fill a six-slot array from the static id table, root at slot 0, and casts each
 * slot into its field. bind() accepts only a view tagged for this layout, and invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under the object's lock.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the five ids to slots 1 to 5; the constructor depends on these numbers, e.g.
     * R.id.tv_login_qq at 3 is read back as tvLoginQq.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true before any pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_login_onkey, 1);
        sViewsWithIds.put(R.id.tv_login_wx, 2);
        sViewsWithIds.put(R.id.tv_login_qq, 3);
        sViewsWithIds.put(R.id.tv_login_weibo, 4);
        sViewsWithIds.put(R.id.tv_login_account, 5);
    }

    private final RelativeLayout rlRoot;
    public final TextView tvLoginAccount;
    public final TextView tvLoginOnkey;
    public final TextView tvLoginQq;
    public final TextView tvLoginWeibo;
    public final TextView tvLoginWx;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the five mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root, at slot 0, must be a RelativeLayout for this cast.
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.rlRoot.setTag(null);
        this.tvLoginAccount = (TextView) bindings[5];
        this.tvLoginOnkey = (TextView) bindings[1];
        this.tvLoginQq = (TextView) bindings[3];
        this.tvLoginWeibo = (TextView) bindings[4];
        this.tvLoginWx = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty and schedules its first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll() from
        // being lost; no view is written afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Since equals is called on the literal, a null tag fails this check and throws the
        // RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
