/*
 * Runs an H5 game in the base web view with the title bar and progress bar hidden. A floating
 * controller overlay is shown while the activity is started and hidden when it stops. The game URL
 * is a format string from the "extra_game_url" extra, or from saved state; its %s is filled with
 * the login token. It loads only after requireLogin passes, or after an OK result for request code
 * 11. The overlay permission is requested with code 12, and the overlay is dismissed in onDestroy.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.control.floatview.ControllerViewImpl;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.BaseWebViewActivity;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.CommonUtils;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class GameWebViewActivity extends BaseWebViewActivity {

    private ControllerViewImpl floatController;

    @Override
    protected void initView() {
        super.initView();
        setTitleBarVisible(false);
        progressBar.setVisibility(View.GONE);
        // getInstance is given the application context, so the controller is not tied to this
        // activity's context.
        floatController = ControllerViewImpl.getInstance(getApplicationContext());
        floatController.setClickListener(floatClickListener);
        // The floating controller needs the overlay permission
        if (!CommonUtils.canShowFloatWindow(this)){
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("extra_game_url");
        // A saved URL overrides the intent extra, so the game survives activity recreation.
        if (savedInstanceState!=null){
            url = savedInstanceState.getString("extra_game_url");
        }
        if (!TextUtils.isEmpty(url)){
            // If login is required, loading waits for the request-11 result handled in
            // onActivityResult.
            if (ActivityLauncher.requireLogin(this, 11)){
                loadGameUrl();
            }
        }else {
            // With no game URL, the base class's own data setup runs instead.
            super.initData(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The controller sits at full screen width and half height; a 1920 px screen puts it at
        // y=960.
        floatController.showAtDefault(ScreenUtils.getScreenWidth(getApplicationContext()),ScreenUtils.getScreenHeight(getApplicationContext())*1/2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        floatController.hide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&requestCode==11){
            loadGameUrl();
        }else if (requestCode==12){
            floatController.showAtDefault(ScreenUtils.getScreenWidth(getApplicationContext()),ScreenUtils.getScreenHeight(getApplicationContext())*1/2);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.info("GameWebViewActivity","onsavein");
        outState.putString("extra_game_url",url);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void closeActivity() {
        // Closing always asks for confirmation first. The callback decides what happens on
        // confirm.
        LoadingDialogs.showConfirm(this, getString(android.R.string.dialog_alert_title), "您确定要退出吗？", getString(R.string.sure), getString(R.string.cancel), true,
                new GameWebViewExitConfirmCallback(this)
        );
    }

    final void loadGameUrl() {
        LogUtil.info("GameWebViewActivity","loadGameUrl");
        // String.format puts the current login token into the first %s of the URL. A URL with no
        // %s loads unchanged.
        loadUrl(String.format(url, UserSession.getInstance().getLoginInfo().token));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        floatController.dismiss();
        LogUtil.info("GameWebViewActivity","ondestory");
    }

    /**
     * A field initializer runs during construction, so the listener already exists when initView
     * passes it to the controller.
     */
    View.OnClickListener floatClickListener= new GameWebViewClickListener(this);
}
