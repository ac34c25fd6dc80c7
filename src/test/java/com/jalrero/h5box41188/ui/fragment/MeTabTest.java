/*
 * Covers the me tab. A guest is sent to login, and the tab exists only after a login result comes
 * back. The seeded user then sees name, masked mobile, badges and game records with login-day gift
 * progress, news links and detail links. A second user with no mobile sees the unbound text and no
 * badges. openMeTab and openFromMeTab are the entry points for the coin and gift tests. loaded
 * waits until the list has rows, and field reads private widget fields by reflection.
 */
package com.jalrero.h5box41188.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.jalrero.h5box41188.AppTest;
import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.activity.GameDetailActivity;
import com.jalrero.h5box41188.ui.activity.LoginActivity;
import com.jalrero.h5box41188.ui.activity.MyCoinActivity;
import com.jalrero.h5box41188.ui.activity.MyGiftActivity;
import com.jalrero.h5box41188.ui.activity.ZiXunDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeTabTest extends AppTest {

    static MainTabActivity startMain() {
        // The second test adds showIndex 2 to this same explicit intent to open the me tab
        // directly.
        return launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    /** The seeded user logged in, the app's main tabs, the me tab chosen and loaded. */
    public static MeFragment openMeTab() {
        login();
        MainTabActivity main = startMain();
        click(main.findViewById(R.id.tv_tab_me));
        // tab2 is the me tab's fragment tag; other tests use tab0 for home and tab1 for
        // activities.
        return loaded((MeFragment) main.getSupportFragmentManager().findFragmentByTag("tab2"));
    }

    /** From the loaded me tab, taps my coin or my gift and starts the screen the app asks for. */
    public static <T extends Activity> T openFromMeTab(Class<T> type) {
        MeFragment me = openMeTab();
        // Any type other than MyCoinActivity taps the gift icon, so only the coin and gift screens
        // work here.
        click(type == MyCoinActivity.class ? me.binding.ivMyCoin : me.binding.ivMyGift);
        return next(me.getActivity(), type);
    }

    static MeFragment loaded(MeFragment me) {
        // The wait needs both a hidden loading layout and a first record row, so callers can read
        // rows at once.
        waitFor(() -> me.binding.loadingLayout.getVisibility() == View.GONE && me.binding.rvGame.getChildCount() > 0);
        return me;
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, not its superclasses, so the field
        // must be declared on that exact class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void meTabAsksForLoginThenShowsUserBadgesAndGameRecords() throws Exception {
        MainTabActivity main = startMain();
        click(main.findViewById(R.id.tv_tab_me));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        // No fragment is under tab2 yet, because a guest gets the login screen instead of the tab.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tab2"));
        login();
        // login runs before the result is delivered, so the tab created after RESULT_OK sees a
        // logged-in session.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        // Idling runs the posted result handling before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = loaded((MeFragment) main.getSupportFragmentManager().findFragmentByTag("tab2"));

        assertEquals("小张", me.binding.tvNickname.getText().toString());
        assertEquals("138****8000", me.binding.tvMobile.getText().toString());
        assertEquals(View.VISIBLE, me.coinBadge.getVisibility());
        assertEquals(View.VISIBLE, me.giftBadge.getVisibility());

        // records, last played first: 101 (3 of 3 login days), 102 (2 of 5), 104 (no login-days gift)
        ListView list = me.binding.rvGame;
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        // The expected text uses the app's pattern in the test's default time zone.
        assertEquals("上次登入：" + new SimpleDateFormat("MM-dd HH:mm").format(new Date(1720300000000L)),
                text(first, R.id.tv_last_login_time));
        assertEquals("3天礼包（连续3天登陆游戏即可领取）", text(first, R.id.tv_tip));
        // Game 101 has 3 of 3 steps, meaning every login day has been reached.
        assertEquals(3, field(first.findViewById(R.id.step), "totalSteps"));
        assertEquals(3, field(first.findViewById(R.id.step), "currentStep"));
        assertEquals(2, field(list.getChildAt(1).findViewById(R.id.step), "currentStep"));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.rl_gift).getVisibility());

        click(list.getChildAt(1).findViewById(R.id.tv_get_gift));
        // For 102, at 2 of 5 days, the tap gives code_fail_tip.
        assertEquals(me.getString(R.string.code_fail_tip), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200); // the next tap, past the app's 200 ms guard against double taps
        click(first.findViewById(R.id.tv_get_gift));
        // The claim answer comes back from the server, so the test polls until the latest toast
        // carries the expected prefix.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("领取"));
        assertEquals("领取成功，兑换码：XXQY-DAY3-0001", ShadowToast.getTextOfLatestToast());

        assertEquals("仙侠奇缘新版本“天外飞仙”上线", text(first, R.id.tv_zixun));
        click(first.findViewById(R.id.rl_zixun));
        assertEquals("1", started(ZiXunDetailActivity.class).getStringExtra("extra_id"));
        click(first);
        assertEquals("101", started(GameDetailActivity.class).getStringExtra("extra_game_id"));

        click(me.binding.ivMyCoin);
        // Tapping the icon hides its badge, and the screen still opens.
        assertEquals(View.GONE, me.coinBadge.getVisibility());
        started(MyCoinActivity.class);
        click(me.binding.ivMyGift);
        assertEquals(View.GONE, me.giftBadge.getVisibility());
        started(MyGiftActivity.class);
    }

    @Test
    public void userWithoutMobileCoinsOrGiftsSeesTheUnboundTextAndNoBadges() {
        // Another seeded account logs in through LoginProxy with an empty callback; the test waits
        // on UserSession instead.
        LoginProxy.getInstance(RuntimeEnvironment.getApplication()).loginWithPassword("lisi", "654321",
                new ResultCallback<LoginInfo>(new TypeToken<LoginInfo>() {}) {
                    public void onSuccess(int code, String desc, LoginInfo data) {}
                    public void onFailure(int code, Exception e, String msg) {}
                });
        waitFor(() -> UserSession.getInstance().isLoggedIn());
        MainTabActivity main = launch(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("showIndex", 2));
        MeFragment me = loaded((MeFragment) main.getSupportFragmentManager().findFragmentByTag("tab2"));
        assertEquals(me.getString(R.string.unbind_mobile), me.binding.tvMobile.getText().toString());
        // For this user the badges are null, not just hidden.
        assertNull(me.coinBadge);
        assertNull(me.giftBadge);
        View row = me.binding.rvGame.getChildAt(0); // 103: news, no login-days gift
        assertEquals(View.GONE, row.findViewById(R.id.rl_gift).getVisibility());
        assertEquals("消消乐园第100关通关技巧", text(row, R.id.tv_zixun));
    }
}
