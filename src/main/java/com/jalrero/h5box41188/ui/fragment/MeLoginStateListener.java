/*
 * Reacts to login mode changes that LoginProxy reports for MeFragment. Only mode 2 with a
 * logged-in session acts: it shows the record section, refreshes the header and requests the game
 * records. Other modes are only logged.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.control.login.LoginListener;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;

class MeLoginStateListener implements LoginListener {
    final MeFragment fragment;

    MeLoginStateListener(MeFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoginModeChanged(int loginState) {
        LogUtil.info("MeFragment", "loginState : " + loginState + "  isLogin : " + UserSession.getInstance().isLoggedIn());
        switch (loginState) {
            case 2:
                // Mode 2 alone is not enough; the session must also report logged in.
                if (UserSession.getInstance().isLoggedIn()) {
                    // The section is shown before the request, and GameRecordCallback hides it
                    // again if no records come back.
                    fragment.binding.gameRecordLayout.setVisibility(View.VISIBLE);
                    fragment.fillUserInfo();
                    fragment.loadGameRecord();
                }
                break;

            default:
                break;
        }
    }
}
