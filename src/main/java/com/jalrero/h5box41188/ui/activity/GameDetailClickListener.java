/*
 * Click listener for any view it is attached to. It ignores the clicked view and opens
 * GameDetailActivity's share dialog.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class GameDetailClickListener implements View.OnClickListener {

    final GameDetailActivity activity;

    GameDetailClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
