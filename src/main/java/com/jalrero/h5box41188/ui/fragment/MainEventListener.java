/*
 * Reacts to login mode changes reported through LoginListener: mode 2 reloads recent games when a
 * session exists, and mode 3 hides the recent-games row.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.control.login.LoginListener;
import com.jalrero.h5box41188.control.login.UserSession;

class MainEventListener implements LoginListener {
	final MainFragment mainFragment;
	@Override
	public void onLoginModeChanged(int mode) {
		switch (mode) {
			case 2: {
				// The token is read only after isLoggedIn succeeds, and the record request is sent
				// with isLoadMore true.
				if (UserSession.getInstance().isLoggedIn()) {
					mainFragment.loadGameRecord(UserSession.getInstance().getLoginInfo().token, true);
				}
				break;
			}
			case 3:
				mainFragment.headerBinding.recentGameLayout.setVisibility(View.GONE);
				break;
		}
	}
	MainEventListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
