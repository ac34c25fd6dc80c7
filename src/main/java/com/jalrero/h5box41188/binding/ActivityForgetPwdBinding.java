/*
 * Gives typed access to the phone, code and password fields and two texts of the
 * activity_forget_pwd layout, which has no title bar entry. The constructor has mapBindings fill a
 * six-slot array from the static id table, root at slot 0, and casts each slot. bind() accepts
 * only a view tagged for this layout. invalidateAll(), hasPendingBindings() and executeBindings()
 * share mDirtyFlags under the object's lock.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

public class ActivityForgetPwdBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the five view ids to slots 1 to 5; R.id.et_phone at 1 becomes etPhone and R.id.et_pwd
     * at 4 becomes etPwd.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.tv_login_account, 5);
    }

    public final EditText etCode;
    public final EditText etPhone;
    public final EditText etPwd;
    private final RelativeLayout rlRoot;
    public final TextView tvCode;
    public final TextView tvLoginAccount;

    public ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the five mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[1];
        this.etPwd = (EditText) bindings[4];
        // The root has to be a RelativeLayout for this cast to succeed.
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        this.rlRoot.setTag(null);
        this.tvCode = (TextView) bindings[3];
        this.tvLoginAccount = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() runs after it is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, and nothing is written to views
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityForgetPwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag fails the check as well, since equals is called on the literal.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
}
