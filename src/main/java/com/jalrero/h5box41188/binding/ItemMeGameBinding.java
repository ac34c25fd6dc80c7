/*
 * Data-binding class for the item_me_game layout that gives typed access to its child views. The
 * constructor resolves the views through mapBindings with the id-to-slot table in the static
 * block, then associates the binding with the root and marks everything dirty. No variables are
 * bound, so executeBindings only clears the dirty flags and sets nothing on the views.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.StepView;

public class ItemMeGameBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    public final RelativeLayout rlGift;
    public final StepView stepView;
    public final TextView tvGetGift;
    public final TextView tvInGame;
    public final TextView tvLastLoginTime;
    public final TextView tvName;
    public final TextView tvSort;
    public final TextView tvTip;
    private final LinearLayout llRoot;
    /**
     * Nonzero means a rebind is pending; it is read and reset only under the object's lock.
     */
    private long mDirtyFlags;

    public ItemMeGameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1L marks every bit dirty until invalidateAll sets it to 1L at the end of the
        // constructor.
        mDirtyFlags = -1L;
        // bindings has 10 slots: slot 0 for the root layout, slots 1 to 9 as mapped in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ivIcon = (ImageView) bindings[1];
        llRoot = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag below then associates this binding with the root
        // view.
        llRoot.setTag(null);
        rlGift = (RelativeLayout) bindings[6];
        stepView = (StepView) bindings[8];
        tvGetGift = (TextView) bindings[9];
        tvInGame = (TextView) bindings[5];
        tvLastLoginTime = (TextView) bindings[4];
        tvName = (TextView) bindings[2];
        tvSort = (TextView) bindings[3];
        tvTip = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMeGameBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Only views tagged with this layout marker are accepted; any other tag, including null,
        // throws.
        if (!"layout/item_me_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMeGameBinding(component, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings for the dirty state set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in a single locked step, so an invalidateAll
            // running on another thread either lands before the read or leaves its flag set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    static {
        // Each slot number here must match the bindings index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.tv_last_login_time, 4);
        sViewsWithIds.put(R.id.tv_in_game, 5);
        sViewsWithIds.put(R.id.rl_gift, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.step, 8);
        sViewsWithIds.put(R.id.tv_get_gift, 9);
    }
}
