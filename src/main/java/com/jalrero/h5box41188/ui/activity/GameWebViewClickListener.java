/*
 * Dispatches clicks on the web game screen's buttons by view id. Exit closes the screen, charge
 * opens the coin screen, refresh reloads the game URL, and me opens the main tab screen with
 * showIndex 2. A view with any other id falls through the switch and does nothing.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.ui.MainTabActivity;

class GameWebViewClickListener implements View.OnClickListener {
    final GameWebViewActivity activity;
    GameWebViewClickListener(GameWebViewActivity activityArg) {
        this.activity = activityArg;
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_exit:
                this.activity.closeActivity();
                return;
            case R.id.tv_charge:
                this.activity.startActivity(new Intent(this.activity, 
                    MyCoinActivity.class));
                return;
            case R.id.tv_refresh:
                this.activity.loadGameUrl();
                return;
            case R.id.tv_me:
                intent = new Intent(this.activity, MainTabActivity.class);
                intent.putExtra("showIndex", 2);
                this.activity.startActivity(intent);
                return;
        }
    }
}
