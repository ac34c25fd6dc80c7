/*
 * Gives typed access to the account and password fields and the forget-password and login texts of
 * the activity_login_account layout. The constructor has mapBindings fill a five-slot array from
 * the static id table, with the root at slot 0, and casts each slot. bind() accepts only a view
 * tagged for this layout. The three binding methods share mDirtyFlags under the object's lock to
 * track whether a pass is due.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

public class ActivityLoginAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so null goes to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the four view ids to slots 1 to 4; R.id.et_account at 1 becomes etAccount and
     * R.id.tv_login_account at 4 becomes tvLoginAccount.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero initially, so hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.tv_forget_pwd, 3);
        sViewsWithIds.put(R.id.tv_login_account, 4);
    }

    public final EditText etAccount;
    public final EditText etPwd;
    private final RelativeLayout rlRoot;
    public final TextView tvForgetPwd;
    public final TextView tvLoginAccount;

    public ActivityLoginAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the four mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etAccount = (EditText) bindings[1];
        this.etPwd = (EditText) bindings[2];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        this.rlRoot.setTag(null);
        this.tvForgetPwd = (TextView) bindings[3];
        this.tvLoginAccount = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() is called once the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step; nothing is written to views afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityLoginAccountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null fails the check too, because equals is called on the literal.
        if (!"layout/activity_login_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginAccountBinding(bindingComponent, view);
    }
}
