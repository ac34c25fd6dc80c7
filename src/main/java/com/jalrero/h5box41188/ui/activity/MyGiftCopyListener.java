/*
 * When a gift is tapped, copies its code through CommonUtils.copy with the application context. It
 * then asks the activity to show its code dialog, so the code is already copied when the dialog
 * appears.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.bean.UserGiftInfo;
import com.jalrero.h5box41188.ui.home.UserGiftAdapter;
import com.jalrero.h5box41188.util.CommonUtils;

class MyGiftCopyListener implements UserGiftAdapter.GiftClickCallback {
    final MyGiftActivity activity;
    MyGiftCopyListener(MyGiftActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onGiftClick(UserGiftInfo info) {
        CommonUtils.copy(info.code, this.activity.getApplicationContext());
        this.activity.showCodeDialog();
    }
}
