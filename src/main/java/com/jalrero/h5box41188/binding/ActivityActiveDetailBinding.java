/*
 * Holds typed references to the views of the activity_active_detail layout, all looked up once in
 * the constructor. A static table maps each view id to a slot in the array that mapBindings fills,
 * with slot 0 for the root, and the constructor casts each slot to its field's type. bind() checks
 * the root view's layout tag before building the object. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under the object's lock to track whether a binding pass is
 * due.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadTipLayout;
import com.jalrero.h5box41188.ui.widget.TitleBar;
import com.jalrero.h5box41188.ui.widget.WrapContentListView;

public class ActivityActiveDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the bindings array; the slots 1 to 13 must match the casts
     * in the constructor, e.g. R.id.tb at slot 1 is read back as the TitleBar.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Starts nonzero so hasPendingBindings() reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.rl_game, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_sort, 6);
        sViewsWithIds.put(R.id.tv_last_login_time, 7);
        sViewsWithIds.put(R.id.tv_in_game, 8);
        sViewsWithIds.put(R.id.wv_content, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.lv_comment, 11);
        sViewsWithIds.put(R.id.btn_comment, 12);
        sViewsWithIds.put(R.id.loadding, 13);
    }

    public final Button btnComment;
    public final ImageView ivIcon;
    public final LoadTipLayout loadTipLayout;
    public final WrapContentListView lvComment;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlGame;
    public final ScrollView svContent;
    public final TitleBar tbTitleBar;
    public final TextView tvCreateTime;
    public final TextView tvInGame;
    public final TextView tvLastLoginTime;
    public final TextView tvName;
    public final TextView tvSort;
    public final WebView wvContent;

    public ActivityActiveDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 14 is the 13 mapped ids plus slot 0 for the root; a slot number of 14 or more
        // in the table would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnComment = (Button) bindings[12];
        this.ivIcon = (ImageView) bindings[4];
        this.loadTipLayout = (LoadTipLayout) bindings[13];
        this.lvComment = (WrapContentListView) bindings[11];
        // Slot 0 is the root, not in the id table; a layout whose root is not a RelativeLayout
        // would fail this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done.
        this.rootLayout.setTag(null);
        this.rlGame = (RelativeLayout) bindings[3];
        this.svContent = (ScrollView) bindings[2];
        this.tbTitleBar = (TitleBar) bindings[1];
        this.tvCreateTime = (TextView) bindings[10];
        this.tvInGame = (TextView) bindings[8];
        this.tvLastLoginTime = (TextView) bindings[7];
        this.tvName = (TextView) bindings[5];
        this.tvSort = (TextView) bindings[6];
        this.wvContent = (WebView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new binding starts with work
        // pending.
        invalidateAll();
    }

    /**
     * Sets the flag while holding the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 0x1 written by
            // invalidateAll() report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views after the flags are cleared, so a pass here only resets
        // the pending state.
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so a invalidateAll() call between the read and the
        // reset is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityActiveDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The string literal is on the left of equals, so a view whose tag is null fails the check
        // and gets the RuntimeException, not a NullPointerException.
        if (!"layout/activity_active_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveDetailBinding(bindingComponent, view);
    }
}
