/*
 * Hosts three tab fragments in one container and switches between them by hiding the current
 * fragment and either showing or adding the target, found by the tag "tab" plus the index.
 * Requests to change tab come from the showIndex extra, tab clicks, login results and logout
 * messages. selectTab checks login before tab 2. When ActivityLauncher.requireLogin returns false,
 * the tab is shown later from onActivityResult. showTab runs the transaction and keeps
 * currentIndex and the tab highlighting in step.
 */
package com.jalrero.h5box41188.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.callback.FragmentCallback;
import com.jalrero.h5box41188.callback.IPullAction;
import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.ui.fragment.ActiveFragment;
import com.jalrero.h5box41188.ui.fragment.MainFragment;
import com.jalrero.h5box41188.ui.fragment.MeFragment;
import com.jalrero.h5box41188.util.ActivityLauncher;

/**
 * 主界面：三个标签页，首页 0、活动 1、我的 2。extra "showIndex" 选择标签页。
 * “我的”需要先登录，登录成功（RESULT_OK）后才显示。
 */
public class MainTabActivity extends BaseFragmentActivity implements FragmentCallback, View.OnClickListener {

    /**
     * onActivityResult matches this code against the result passed to requireLogin in selectTab.
     */
    private static final int REQUEST_LOGIN = 1;

    private TextView[] tabViews;
    /**
     * -1 means no tab has been shown yet. While it holds, showTab hides nothing and a failed login
     * falls back to the home tab.
     */
    private int currentIndex = -1;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_main_tab);
        tabViews = new TextView[]{findViewById(R.id.tv_tab_home),
                findViewById(R.id.tv_tab_active), findViewById(R.id.tv_tab_me)};
        for (TextView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Bundle saveInstance) {
        // Defaults to home (0) when the extra is missing. Asking for 2 at start may defer the tab
        // until login returns.
        selectTab(getIntent().getIntExtra("showIndex", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see its extras.
        setIntent(intent);
        // 没有 showIndex 时停留在当前标签页
        if (intent.hasExtra("showIndex")) {
            selectTab(intent.getIntExtra("showIndex", 0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_home:
                selectTab(0);
                break;
            case R.id.tv_tab_active:
                selectTab(1);
                break;
            case R.id.tv_tab_me:
                selectTab(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super 把 Fragment 发起的请求结果交给对应的 Fragment
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            // Calls showTab directly rather than selectTab, so the login check is not run again
            // after a successful login.
            if (resultCode == RESULT_OK) {
                showTab(2);
            } else if (currentIndex < 0) {
                // 启动时要显示“我的”却未登录，退回首页
                showTab(0);
            }
        }
    }

    @Override
    public void dispatch(int action, Message msg) {
        // 退出登录（what == 0）后回到首页
        if (action == IPullAction.LOGIN && msg.what == 0) {
            showTab(0);
        }
    }

    private void selectTab(int index) {
        // Only tab 2 is gated. When requireLogin returns false, nothing changes here and the
        // current tab stays visible.
        if (index == 2 && !ActivityLauncher.requireLogin(this, REQUEST_LOGIN)) {
            return;
        }
        showTab(index);
    }

    private void showTab(int index) {
        // Reselecting the visible tab builds no transaction, so its fragment is not added twice.
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Skipped on the first show, when no tab fragment exists yet to hide.
        if (currentIndex >= 0) {
            transaction.hide(fragmentManager.findFragmentByTag("tab" + currentIndex));
        }
        // Each tab fragment is created once and afterwards only hidden or shown, so its state
        // survives switches. For example, going home, then me, then home adds tab0, adds tab2 and
        // hides tab0, then hides tab2 and shows tab0.
        Fragment fragment = fragmentManager.findFragmentByTag("tab" + index);
        if (fragment == null) {
            transaction.add(R.id.fl_container, createFragment(index), "tab" + index);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();

        // The loop highlights only the chosen tab and colours the others with black_text. For an
        // index outside 0–2 it highlights none.
        currentIndex = index;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.black_text));
        }
    }

    /**
     * Any index other than 1 or 2 yields a MainFragment, stored under its own tag. For example,
     * showIndex 5 adds a MainFragment tagged tab5.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new ActiveFragment();
            case 2:
                return new MeFragment();
            default:
                return new MainFragment();
        }
    }
}
