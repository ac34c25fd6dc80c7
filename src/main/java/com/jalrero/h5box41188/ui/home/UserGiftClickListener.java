/*
 * Forwards a tap on a user-gift row to the adapter's GiftClickCallback with the bean captured when
 * the row was bound.
 */
package com.jalrero.h5box41188.ui.home;

import android.view.View;

import com.jalrero.h5box41188.bean.UserGiftInfo;

class UserGiftClickListener implements View.OnClickListener {
    final UserGiftAdapter adapter;
    final UserGiftInfo bean;

    UserGiftClickListener(UserGiftAdapter adapter, UserGiftInfo bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so the latest one set on the adapter is used.
        adapter.callback.onGiftClick(bean);
    }
}
