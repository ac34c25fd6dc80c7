/*
 * Entry screen that checks the required permissions before auto-login. If any are missing it hands
 * off to PermissionsActivity with request 11; otherwise it calls loadConfig at once. loadConfig
 * passes auto-login to SplashLoginCallback, and goToMain opens MainTabActivity.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.PermissionsActivity;
import com.jalrero.h5box41188.util.PermissionChecker;
import com.jalrero.h5box41188.util.PermissionConstants;

public class SplashActvity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String[] missingPermissions = new PermissionChecker(this).getMissingPermissions(PermissionConstants.permissions);
        // A null array is taken to mean nothing is missing. Any non-null array, even an empty one,
        // opens the permission screen.
        if (missingPermissions != null) {
            PermissionsActivity.requestPermissions(this, 11, missingPermissions);
        }

        else
            loadConfig();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 11) {
            // Only result code 0 goes on to auto-login; any other code finishes this activity.
            if(resultCode == 0) loadConfig();
            else
            {
                finish();
            }
        }
    }

    private void loadConfig() {
        LoginProxy.getInstance(getApplicationContext()).autoLogin(new SplashLoginCallback(SplashActvity.this, new SplashLoginTypeToken(SplashActvity.this)));
    }

    final void goToMain() {
        // Finishing after starting the main screen keeps Back from returning to the splash.
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }
}
