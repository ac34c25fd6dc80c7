/*
 * Gives typed access to the views of an inflated fragment_me tree: the user info row, avatar,
 * nickname and mobile texts, the coin and gift entries, the game record block with its list, and
 * the load tip layout. bind() checks the root tag. The constructor then fills ten slots through
 * mapBindings, casts each into its field, clears the tag and marks the binding dirty. No values
 * are bound, so the dirty flag only drives hasPendingBindings().
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadTipLayout;
import com.jalrero.h5box41188.ui.widget.WrapContentListView;

/**
 * Holds the views of layout fragment_me by slot index.
 */
public class FragmentMeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * For example, rv_game maps to 8, so bindings[8] becomes rvGame, and loading_layout maps to 9,
     * so bindings[9] becomes loadingLayout.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine ids use slots 1 to 9 and slot 0 is the root, so 10 slots are requested below.
        sViewsWithIds.put(R.id.rl_userinfo, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.iv_my_coin, 5);
        sViewsWithIds.put(R.id.iv_my_gift, 6);
        sViewsWithIds.put(R.id.game_record_layout, 7);
        sViewsWithIds.put(R.id.rv_game, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
    }

    public final LinearLayout gameRecordLayout;
    public final ImageView ivHead;
    /**
     * Typed TextView, like ivMyGift, so slots 5 and 6 must hold TextView instances or the cast in
     * the constructor throws.
     */
    public final TextView ivMyCoin;
    public final TextView ivMyGift;
    private final LinearLayout llRoot;
    public final LoadTipLayout loadingLayout;
    public final RelativeLayout rlUserinfo;
    /**
     * Typed WrapContentListView, so the rv_game view must be that class or a subclass in the
     * layout.
     */
    public final WrapContentListView rvGame;
    public final TextView tvMobile;
    public final TextView tvNickname;

    public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 10 covers slots 0 to 9, so any larger slot in sViewsWithIds would not fit this
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The cast at each slot must match the view class in the layout.
        this.gameRecordLayout = (LinearLayout) bindings[7];
        this.ivHead = (ImageView) bindings[2];
        this.ivMyCoin = (TextView) bindings[5];
        this.ivMyGift = (TextView) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadTipLayout) bindings[9];
        this.rlUserinfo = (RelativeLayout) bindings[1];
        this.rvGame = (WrapContentListView) bindings[8];
        this.tvMobile = (TextView) bindings[4];
        this.tvNickname = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind only. None of the ten views changes when executeBindings() later runs.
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
            // After this reset hasPendingBindings() returns false until invalidateAll() sets the
            // flag to 1 again.
            mDirtyFlags = 0;
        }

    }

    /**
     * Returns a new instance for each matching call. The tag check stops a root of another layout
     * before its views are cast slot by slot.
     */
    public static FragmentMeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
