/*
 * Gives typed access to the title bar and the old and new password fields of an inflated
 * activity_update_pwd tree. bind() checks the root tag, then the constructor fills four slots
 * through mapBindings and assigns them to fields. The only state is mDirtyFlags: invalidateAll()
 * sets it, hasPendingBindings() reads it and executeBindings() clears it.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.TitleBar;

/**
 * Holds the views of layout activity_update_pwd by slot index.
 */
public class ActivityUpdatePwdBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Three ids use slots 1 to 3 and slot 0 is the root, so 4 slots are requested below.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.et_old_pwd, 2);
        sViewsWithIds.put(R.id.et_new_pwd, 3);
    }

    public final EditText etNewPwd;
    public final EditText etOldPwd;
    private final LinearLayout llRoot;
    public final TitleBar tbTitleBar;

    public ActivityUpdatePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.etNewPwd = (EditText) bindings[3];
        this.etOldPwd = (EditText) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tbTitleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() through the base class. invalidateAll() itself changes no
        // view.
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
            // After this reset hasPendingBindings() returns false. Since the binding holds no
            // variables, nothing else changes until invalidateAll() sets the flag again.
            mDirtyFlags = 0;
        }

    }

    /**
     * For a matching tag it always returns a new instance, so no binding is cached or reused for
     * the view.
     */
    public static ActivityUpdatePwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/activity_update_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePwdBinding(bindingComponent, view);
    }
}
