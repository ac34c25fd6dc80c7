package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.StepView;

/**
 * Binding for item_me_game with nine child views and no bound variables, so mDirtyFlags is its
 * only state.
 */
public class ItemMeGameBinding extends android.databinding.v {

    private static final b sIncludes = null;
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
    private long mDirtyFlags;

    public ItemMeGameBinding(android.databinding.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // ao has 10 slots: slot 0 for the root layout, slots 1 to 9 as mapped in the static block.
        Object ao[] = a(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ivIcon = (ImageView) ao[1];
        llRoot = (LinearLayout) ao[0];
        llRoot.setTag(null);
        rlGift = (RelativeLayout) ao[6];
        stepView = (StepView) ao[8];
        tvGetGift = (TextView) ao[9];
        tvInGame = (TextView) ao[5];
        tvLastLoginTime = (TextView) ao[4];
        tvName = (TextView) ao[2];
        tvSort = (TextView) ao[3];
        tvTip = (TextView) ao[7];
        a(root);
        invalidateAll();
    }

    public static ItemMeGameBinding bind(View view, android.databinding.d component) {
        // A view with any other tag throws rather than being bound to the wrong fields.
        if (!"layout/item_me_game_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemMeGameBinding(component, view);
        }
    }

    /**
     * Any nonzero mDirtyFlags means a rebind is pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void b() {
        long l;
        // Read and cleared under one lock so an invalidateAll from another thread is not lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    static {
        // Each slot number here must match the ao index cast in the constructor.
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
