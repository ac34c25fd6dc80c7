/*
 * Gives typed access to the views of the activity_game_detail layout: title bar, scroll content,
 * screenshot, game info row, tab group with two radio buttons, tab list, empty view, comment list,
 * bottom bar with two buttons and a load tip. The constructor has mapBindings fill a 22-slot array
 * from the static id table, with the root at slot 0, and casts each slot to its field's type,
 * including custom widgets such as LoadMoreScrollView and MoreTextView. bind() accepts only a view
 * tagged for this layout, and the three binding methods share mDirtyFlags under the object's lock
 * to track a pending pass.
 */
package com.jalrero.h5box41188.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.widget.LoadMoreScrollView;
import com.jalrero.h5box41188.ui.widget.LoadTipLayout;
import com.jalrero.h5box41188.ui.widget.MoreTextView;
import com.jalrero.h5box41188.ui.widget.TitleBar;
import com.jalrero.h5box41188.ui.widget.WrapContentListView;

public class ActivityGameDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot; the 21 slots must match the casts in the constructor, e.g.
     * R.id.sv_content at 2 is read as a LoadMoreScrollView and R.id.tv_des at 10 as a
     * MoreTextView.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    /**
     * Nonzero initial value, so hasPendingBindings() reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.iv_shot, 3);
        sViewsWithIds.put(R.id.rl_game_info, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_sort, 7);
        sViewsWithIds.put(R.id.tv_gift, 8);
        sViewsWithIds.put(R.id.tv_in_game, 9);
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.rg_tab, 11);
        sViewsWithIds.put(R.id.rbtn_gift, 12);
        sViewsWithIds.put(R.id.rbtn_type, 13);
        sViewsWithIds.put(R.id.ll_tabline, 14);
        sViewsWithIds.put(R.id.lv_tab, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.lv_comment, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.btn_comment, 19);
        sViewsWithIds.put(R.id.btn_in_game, 20);
        // The id named loadding feeds the loadTipLayout field through slot 21.
        sViewsWithIds.put(R.id.loadding, 21);
    }

    public final Button btnComment;
    public final Button btnInGame;
    public final LinearLayout emptyView;
    public final ImageView ivIcon;
    public final ImageView ivShot;
    public final LinearLayout llBottom;
    public final LinearLayout llTabline;
    public final LoadTipLayout loadTipLayout;
    public final WrapContentListView lvComment;
    public final WrapContentListView lvTab;
    private final RelativeLayout rootLayout;
    public final RadioButton rbtnGift;
    public final RadioButton rbtnType;
    public final RadioGroup rgTab;
    public final RelativeLayout rlGameInfo;
    public final LoadMoreScrollView svContent;
    public final TitleBar tbTitleBar;
    public final MoreTextView tvDes;
    public final TextView tvGift;
    public final TextView tvInGame;
    public final TextView tvName;
    public final TextView tvSort;

    public ActivityGameDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 22 is the 21 mapped ids plus the root at slot 0; an id slot of 22 or more would not
        // fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Field order differs from slot order; each field takes the slot its id was given in the
        // table, e.g. btnComment from 19.
        this.btnComment = (Button) bindings[19];
        this.btnInGame = (Button) bindings[20];
        this.emptyView = (LinearLayout) bindings[16];
        this.ivIcon = (ImageView) bindings[5];
        this.ivShot = (ImageView) bindings[3];
        this.llBottom = (LinearLayout) bindings[18];
        this.llTabline = (LinearLayout) bindings[14];
        this.loadTipLayout = (LoadTipLayout) bindings[21];
        this.lvComment = (WrapContentListView) bindings[17];
        this.lvTab = (WrapContentListView) bindings[15];
        // Slot 0 is the root, which has no table entry; the cast requires a RelativeLayout root.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.rootLayout.setTag(null);
        this.rbtnGift = (RadioButton) bindings[12];
        this.rbtnType = (RadioButton) bindings[13];
        this.rgTab = (RadioGroup) bindings[11];
        this.rlGameInfo = (RelativeLayout) bindings[4];
        this.svContent = (LoadMoreScrollView) bindings[2];
        this.tbTitleBar = (TitleBar) bindings[1];
        // If the view under R.id.tv_des is not a MoreTextView, this cast throws ClassCastException
        // while the binding is being built.
        this.tvDes = (MoreTextView) bindings[10];
        this.tvGift = (TextView) bindings[8];
        this.tvInGame = (TextView) bindings[9];
        this.tvName = (TextView) bindings[6];
        this.tvSort = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is written while holding the lock; requestRebind() is called only after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // After the flags are cleared no view is written, so this pass only resets the pending
        // state.
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a invalidateAll() call made between them
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityGameDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a null tag fails this check and throws the
        // RuntimeException instead of a NullPointerException.
        if (!"layout/activity_game_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameDetailBinding(bindingComponent, view);
    }
}
