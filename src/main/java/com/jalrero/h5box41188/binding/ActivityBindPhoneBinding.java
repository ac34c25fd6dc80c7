/*
 * Gives typed access to the title bar, phone field, code field and code text of the
 * activity_bind_phone layout. The constructor fills a five-slot array through mapBindings using
 * the static id table, slot 0 being the root, and casts each slot. bind() accepts only a view
 * tagged for this layout. The three binding methods share mDirtyFlags under the object's lock.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.TitleBar;

public class ActivityBindPhoneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * View id to array slot; slots 1 to 4 here must agree with the casts below, e.g. R.id.et_phone
     * at 2 becomes etPhone.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
    }

    public final EditText etCode;
    public final EditText etPhone;
    private final LinearLayout llRoot;
    public final TitleBar tbTitleBar;
    public final TextView tvCode;

    public ActivityBindPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the four mapped ids and slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.llRoot.setTag(null);
        this.tbTitleBar = (TitleBar) bindings[1];
        this.tvCode = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty and requests the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag written under the lock; requestRebind() is called after it is released.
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
        // Reading and zeroing together under the lock means a concurrent invalidateAll() lands
        // either before the read or after the reset; nothing is written to views after that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityBindPhoneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, since equals is called on the literal, and leads to
        // the RuntimeException.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
