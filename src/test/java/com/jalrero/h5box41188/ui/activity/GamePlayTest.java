/*
 * Tests playing a game: login before play, the web view loading the token URL, and the floating
 * controller ball with its drag, menu, refresh and exit. It also covers the share dialog, which
 * sends to WeChat or pins a home-screen shortcut. Helpers reach into Robolectric shadows for the
 * underlying system WebView, the views added to the window manager and the share log lines; touch
 * plays a down-move-up gesture. A shortcut opened while logged out starts login and loads the game
 * only after the result returns.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.control.floatview.ControllerView;
import com.jalrero.h5box41188.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class GamePlayTest extends AppTest {
    /**
     * The game URL with the session token filled in; the pinned shortcut carries the same URL with
     * %s in the token's place.
     */
    static final String GAME_URL = "http://i.gameportal.example/Game/index/appid/101/token/8f14e45fceea167a5a36dedd4bea2543";

    static android.webkit.WebView page(GameWebViewActivity game) {
        // the X5 WebView runs on the system web view when its own core is not installed
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) game.findViewById(R.id.wv_web_content)).getView();
    }

    static List<View> overlays() {
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The views added through WindowManager.addView; the floating ball is among them while the
        // game runs.
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    static ControllerView floatBall() {
        for (View view : overlays()) {
            if (view instanceof ControllerView) {
                return (ControllerView) view;
            }
        }
        // Fails the test when no ControllerView has been added.
        throw new AssertionError("no floating controller");
    }

    /** A finger put on the ball at (10, 10), moved to (x, y) and lifted after the given time. */
    static void touch(View view, long down, long up, int x, int y) {
        // Down and move share the down time, so the three events form one gesture; the up event's
        // time sets how long the finger stayed.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued main-looper work, so snapping and saving the place are done before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playOpensLoginFirstThenTheGameWithItsFloatingMenu() {
        GameDetailActivity detail = launch(GameDetailActivity.class, new Intent().putExtra("extra_game_id", "101"));
        // As a guest, play starts login instead of the game.
        click(detail.binding.btnInGame);
        started(LoginActivity.class);
        login();
        click(detail.binding.btnInGame);
        Intent play = started(GameWebViewActivity.class);
        // The started intent is only recorded, so the game activity is built and set up from it
        // here.
        ActivityController<GameWebViewActivity> controller = Robolectric.buildActivity(GameWebViewActivity.class, play).setup();
        GameWebViewActivity game = controller.get();
        assertEquals(GAME_URL, shadowOf(page(game)).getLastLoadedUrl());
        assertEquals(View.GONE, game.findViewById(R.id.tb_web_title).getVisibility());
        // Scans every log line written since the test began.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) { // the session token stays out of the log
            assertFalse(line.msg, line.msg.contains("8f14e45fceea167a5a36dedd4bea2543"));
        }

        // the ball floats over the game while it is in front
        ControllerView ball = floatBall();
        assertEquals(View.VISIBLE, ball.getVisibility());
        // Stopping hides the ball and starting shows it again, so the ball follows the game
        // activity's lifecycle.
        controller.pause().stop();
        assertEquals(View.GONE, ball.getVisibility());
        controller.start().resume();
        assertEquals(View.VISIBLE, ball.getVisibility());

        // dragged from the right edge half-way down, it goes to the nearer edge and keeps its place;
        // a tap opens the menu
        touch(ball, 1000, 1400, -290, 210);
        SharedPreferences place = game.getSharedPreferences("savaXY", Context.MODE_PRIVATE);
        assertEquals(0, place.getInt("x", -1));
        assertEquals(ScreenUtils.getScreenHeight(game) / 2 + 200, place.getInt("y", -1));
        View menu = ball.findViewById(R.id.ll_menu);
        assertEquals(View.GONE, menu.getVisibility());
        // No movement and only 100 ms: read as a tap, it opens the menu.
        touch(ball, 2000, 2100, 10, 10);
        assertEquals(View.VISIBLE, menu.getVisibility());

        click(ball.findViewById(R.id.tv_charge));
        started(MyCoinActivity.class);
        // Picking a menu item also closes the menu.
        assertEquals(View.GONE, menu.getVisibility());
        click(ball.findViewById(R.id.tv_me));
        Intent me = started(MainTabActivity.class);
        // The "showIndex" extra of 2 picks which main tab opens.
        assertEquals(2, me.getIntExtra("showIndex", 0));
        // a link inside the game, then refresh: the game itself again
        shadowOf(page(game)).getWebViewClient().shouldOverrideUrlLoading(page(game), "http://i.gameportal.example/Game/level/2");
        assertEquals("http://i.gameportal.example/Game/level/2", shadowOf(page(game)).getLastLoadedUrl());
        click(ball.findViewById(R.id.tv_refresh));
        // Refresh loads GAME_URL again, not the last page visited.
        assertEquals(GAME_URL, shadowOf(page(game)).getLastLoadedUrl());

        click(ball.findViewById(R.id.tv_exit));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要退出吗？", shadowOf(confirm).getMessage().toString());
        // Exit only asks first; the game finishes only on the positive button.
        assertFalse(game.isFinishing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        // After destroy the ball is no longer among the window manager's views.
        assertFalse(overlays().contains(ball));
    }

    static Dialog openShare(GameDetailActivity detail) {
        // The right button is child 2 of the title bar.
        click(detail.binding.tbTitleBar.getChildAt(2)); // the title bar's right button
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String shared(int index) {
        // Each share writes one line under the WeChatStandIn tag, and index picks the share by
        // order within the test.
        waitFor(() -> ShadowLog.getLogsForTag("WeChatStandIn").size() > index);
        return ShadowLog.getLogsForTag("WeChatStandIn").get(index).msg;
    }

    @Test
    public void aShortcutForAGameThatFailedToLoadIsRefusedWithAToast() {
        // Game 999 fails to load, and the load tip's text view shows the error.
        GameDetailActivity detail = launch(GameDetailActivity.class, new Intent().putExtra("extra_game_id", "999"));
        // The tip text is the second child of the load tip layout's first child.
        TextView tip = (TextView) ((ViewGroup) detail.binding.loadTipLayout.getChildAt(0)).getChildAt(1);
        waitFor(() -> "游戏不存在".contentEquals(tip.getText()));
        click(openShare(detail).findViewById(R.id.ll_shot_cut));
        assertEquals("分享失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        // Nothing is pinned for a game that failed to load.
        assertTrue(detail.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
    }

    @Test
    public void shareSendsTheGameToWeChatAndPinsAShortcutThatPlaysIt() {
        GameDetailActivity detail = launch(GameDetailActivity.class, new Intent().putExtra("extra_game_id", "101"));
        waitFor(() -> detail.gameDetail != null);
        Dialog dialog = openShare(detail);
        // Cancel closes the dialog without sharing.
        click(dialog.findViewById(R.id.tv_share_cancel));
        assertFalse(dialog.isShowing());

        click(openShare(detail).findViewById(R.id.ll_friend));
        assertFalse(dialog.isShowing());
        // Friend and moments shares differ only in scene, 0 then 1. The description is quoted so
        // any regex characters in it match literally, and thumb must be a positive number.
        String message = " url=http://i.gameportal.example/Game/game/appid/101 title=仙侠奇缘 description="
                + Pattern.quote(detail.gameDetail.desc) + " thumb=[1-9][0-9]*";
        assertTrue(shared(0), shared(0).matches("share scene=0" + message));
        click(openShare(detail).findViewById(R.id.ll_circle));
        assertTrue(shared(1), shared(1).matches("share scene=1" + message));

        click(openShare(detail).findViewById(R.id.ll_shot_cut));
        // Every share choice also dismisses the dialog.
        assertFalse(dialog.isShowing());
        ShortcutManager shortcuts = detail.getSystemService(ShortcutManager.class);
        waitFor(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        ShortcutInfo shortcut = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("仙侠奇缘", shortcut.getShortLabel().toString());
        Intent open = shortcut.getIntent();
        assertEquals(GameWebViewActivity.class.getName(), open.getComponent().getClassName());
        // The shortcut stores the template with %s, not a token, so whoever is logged in at play
        // time supplies it.
        assertEquals("http://i.gameportal.example/Game/index/appid/101/token/%s", open.getStringExtra("extra_game_url"));

        // from the home screen, logged out: login first, then the game with the user's token
        GameWebViewActivity game = launch(GameWebViewActivity.class, open);
        // peek leaves the login request queued, and nothing has loaded yet.
        Intent asked = shadowOf(game).peekNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        assertNull(shadowOf(page(game)).getLastLoadedUrl());
        login();
        // After the login result the template is filled with the user's token, which gives
        // GAME_URL.
        shadowOf(game).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(GAME_URL, shadowOf(page(game)).getLastLoadedUrl());
    }
}
