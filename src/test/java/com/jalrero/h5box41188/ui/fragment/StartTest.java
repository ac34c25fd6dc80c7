/*
 * Starts the app from the splash as a user does and checks the home tab. startToHome grants
 * permissions on the permissions screen and hands its result back to the splash. It then waits for
 * the home fragment's games and banners, which makes it the shared entry point for most UI tests.
 * The tests check three banners and paging from 20 to 25 games, and that refused permissions
 * finish the splash without the main tabs. games counts only GameInfo items.
 */
package com.jalrero.h5box41188.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.PermissionsActivity;
import com.jalrero.h5box41188.ui.activity.SplashActvity;
import com.jalrero.h5box41188.util.PermissionConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

public class StartTest extends AppTest {

    /** Starts the app as a user does: launcher, permissions granted, splash, home tab. */
    public static MainFragment startToHome() {
        SplashActvity splash = launch(SplashActvity.class, null);
        // Peeking leaves the request queued for next to read, and keeps its intent so the splash's
        // request can be answered later.
        Intent asked = shadowOf(splash).peekNextStartedActivityForResult().intent;
        PermissionsActivity permissions = next(splash, PermissionsActivity.class);
        // Permissions are granted on the application shadow first, so checks made after the result
        // find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.permissions);
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so every permission reads
        // as granted.
        permissions.onRequestPermissionsResult(1, PermissionConstants.permissions, new int[PermissionConstants.permissions.length]);
        // The permissions screen's result code is passed back to the splash, which then starts the
        // main tabs.
        shadowOf(splash).receiveResult(asked,
                shadowOf(permissions).getResultCode(), null);
        MainTabActivity main = next(splash, MainTabActivity.class);
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Both the games and navImages must be set, because either load can finish first.
        waitFor(() -> home.recommendAdapter.getItems() != null && home.navImages != null);
        return home;
    }

    static int games(MainFragment home) {
        int count = 0;
        for (Object item : home.recommendAdapter.getItems()) {
            // Items that aren't games add nothing to the count.
            count += item instanceof GameInfo ? 1 : 0;
        }
        return count;
    }

    @Test
    public void homeShowsBannersAndLoadsTheNextPageAtTheBottom() throws Exception {
        MainFragment home = startToHome();
        assertEquals(3, home.headerBinding.bannerPager.getAdapter().getCount());
        assertEquals(20, games(home));

        AbsListView list = home.mainBinding.gameListView;
        // Selecting the last position and laying out puts the list's end on screen.
        list.setSelection(list.getCount() - 1);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        // AbsListView keeps its scroll listener private, so it is read by reflection and given the
        // idle state a finished fling sends.
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        ((AbsListView.OnScrollListener) field.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> games(home) > 20);
        // 20 games from page 1 plus 5 from page 2 make 25.
        assertEquals(25, games(home));
        assertTrue(home.mainBinding.loadingView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void refusedPermissionsEndTheStartWithoutTheHomeTab() {
        SplashActvity splash = launch(SplashActvity.class, null);
        Intent asked = shadowOf(splash).peekNextStartedActivityForResult().intent;
        PermissionsActivity permissions = next(splash, PermissionsActivity.class);
        int[] denied = new int[PermissionConstants.permissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every entry is PERMISSION_DENIED, unlike the all-zero array in startToHome.
        permissions.onRequestPermissionsResult(1, PermissionConstants.permissions, denied);
        assertTrue(permissions.isFinishing());
        // A refusal ends the permissions screen with RESULT_FIRST_USER, and that code is handed on
        // to the splash.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(permissions).getResultCode());
        shadowOf(splash).receiveResult(asked, shadowOf(permissions).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Every intent the splash started is drained, so a later start of the main tabs would fail
        // the loop.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent()); // the system's permission dialog only, no home tab
        }
    }
}
