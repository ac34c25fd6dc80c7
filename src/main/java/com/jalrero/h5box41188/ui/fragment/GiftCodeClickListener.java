/*
 * Handles taps on a game's login gift button in MeFragment's list. It reads two tags that
 * MeGameAdapter.convert sets on that button.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.util.ToastUtil;

class GiftCodeClickListener extends ItemClickCallback {
    final MeFragment fragment;

    GiftCodeClickListener(MeFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {

        // The tag_code tag holds whether the login day count equals the required count. When it is
        // false, a tip is shown and no request is made.
        boolean enable = (Boolean) v.getTag(R.string.tag_code);
        if (!enable) {
            ToastUtil.showToast(fragment.getContext(), fragment.getString(R.string.code_fail_tip));
        } else {
            // The plain tag holds the row's lb_id. Appending an empty string converts it to a
            // String.
            fragment.redeemGiftCode(v.getTag() + "");
        }
    }
}
