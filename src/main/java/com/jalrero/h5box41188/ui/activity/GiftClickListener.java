/*
 * Handles a tap on a gift entry. It proceeds only when ActivityLauncher.requireLogin returns true.
 * It then takes the Gift from the clicked view's tag and asks the activity to redeem it by id.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ActivityLauncher;

class GiftClickListener extends ItemClickCallback {

    final GameDetailActivity activity;

    GiftClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        if (ActivityLauncher.requireLogin(activity, 12)) {
            // Precondition: the view's tag must be a GameDetailInfo.Gift. Any other type throws
            // ClassCastException, and a null tag makes gift.id throw NullPointerException.
            GameDetailInfo.Gift gift = (GameDetailInfo.Gift) view.getTag();
            activity.redeemGiftCode(gift.id);
        }
    }
}
