/*
 * Covers the home tab after the start flow. It checks the recently played row, automatic banner
 * paging, and the ads strip inside the game list, including its reuse when rebound. It also checks
 * game rows and title bar entries opening their screens, a reload after the server was
 * unreachable, and a banner opening the web view. Where needed, a test changes the stub server
 * before starting: it truncates the game list, or stops the server and starts a new one.
 */
package com.jalrero.h5box41188.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.framwork.base.BaseWebViewActivity;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.activity.GameDetailActivity;
import com.jalrero.h5box41188.ui.activity.SearchActivity;
import com.jalrero.h5box41188.ui.activity.SortActivity;
import com.jalrero.h5box41188.ui.activity.SplashActvity;
import com.jalrero.h5box41188.util.PermissionConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.GameServer;

/** The home tab beyond StartTest's banners and pages: ads, recent games, screens it opens, reload. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsAdsAndRecentGamesAndOpensItsScreens() {
        // The login comes before the start so the recent games row is filled; the reload test
        // shows the row GONE when logged out.
        login();
        MainFragment home = StartTest.startToHome();
        // recently played: the user's records, newest first
        assertEquals(View.VISIBLE, home.headerBinding.recentGameLayout.getVisibility());
        List<String> recent = new ArrayList<>();
        for (GameInfo game : home.recentGameAdapter.getItems()) {
            recent.add(game.id);
        }
        assertEquals(Arrays.asList("101", "102", "104"), recent);
        // banners move on by themselves every 5 s
        assertEquals(0, home.headerBinding.bannerPager.getCurrentItem());
        // 5000 ms of looper time advances the banner pager by exactly one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, home.headerBinding.bannerPager.getCurrentItem());

        // the ads strip (ad_list type 2) is the list's 4th row; an ad opens its game
        ListView list = home.mainBinding.gameListView;
        // Header at 0 plus three games puts the ads row at 4; the two-game test below puts it at 1
        // + 2 = 3.
        list.setSelection(4); // the header is row 0
        list.layout(0, 0, list.getWidth(), list.getHeight());
        // The ads row carries no data item, so getItemAtPosition gives null there.
        assertNull(list.getItemAtPosition(4));
        // After setSelection and layout, child 0 is the first visible row, position 4.
        RecyclerView ads = list.getChildAt(0).findViewById(R.id.recycler_adds);
        assertEquals(2, ads.getAdapter().getItemCount());
        click(ads.getChildAt(0));
        assertEquals("117", started(GameDetailActivity.class).getStringExtra("extra_game_id"));
        // The row is bound again with its own view as convertView; the decoration count must stay
        // 1, not grow with each bind.
        home.recommendAdapter.getView(3, list.getChildAt(0), list); // the row bound again, recycled
        assertEquals(1, ads.getItemDecorationCount());
        // a game row opens its detail
        list.performItemClick(list.getChildAt(1), 5, 5);
        assertEquals(((GameInfo) list.getItemAtPosition(5)).id,
                started(GameDetailActivity.class).getStringExtra("extra_game_id"));
        // title bar: left opens the categories, right the search
        ViewGroup titleBar = home.mainBinding.titleBar;
        click(titleBar.getChildAt(0));
        started(SortActivity.class);
        click(titleBar.getChildAt(2));
        started(SearchActivity.class);
    }

    @Test
    public void withTwoGamesTheAdsRowFollowsThem() throws Exception {
        List<?> games = serverList("games");
        // Clearing everything from index 2 leaves two games on the server before the home tab
        // starts.
        games.subList(2, games.size()).clear();
        MainFragment home = StartTest.startToHome();
        ListView list = home.mainBinding.gameListView;
        list.setSelection(3); // after the header and the two games
        list.layout(0, 0, list.getWidth(), list.getHeight());
        assertEquals(2, StartTest.games(home));
        assertNull(list.getItemAtPosition(3));
        // The child index is the position minus the first visible position, since the list may not
        // be able to bring the ads row to the top.
        assertNotNull(list.getChildAt(3 - list.getFirstVisiblePosition()).findViewById(R.id.recycler_adds));
    }

    @Test
    public void reloadAfterAFailedFirstLoadFillsTheHomeTab() {
        // With the server stopped the first load fails, and the loading view shows its reload
        // button, child 2 of its first child.
        server.stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.permissions);
        // Permissions are granted up front, so the splash is expected to go straight to the main
        // tabs without the permission screen.
        MainTabActivity main = next(launch(SplashActvity.class, null), MainTabActivity.class);
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        View reload = ((ViewGroup) home.mainBinding.loadingView.getChildAt(0)).getChildAt(2);
        waitFor(() -> reload.getVisibility() == View.VISIBLE);

        server = GameServer.start();
        // The new server may listen on another port, so the standard http.proxyPort property is
        // updated before the reload sends its requests.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        click(reload);
        waitFor(() -> home.mainBinding.loadingView.getVisibility() == View.GONE);
        // After the reload the tab holds the same first page of 20 games and 3 banners as a normal
        // start.
        assertEquals(20, StartTest.games(home));
        assertEquals(3, home.headerBinding.bannerPager.getAdapter().getCount());
        // logged out: no recently played row
        assertEquals(View.GONE, home.headerBinding.recentGameLayout.getVisibility());
    }

    @Test
    public void bannerTapOpensItsPageInTheWebView() {
        MainFragment home = StartTest.startToHome();
        click(home.headerBinding.bannerPager.getChildAt(0));
        BaseWebViewActivity web = next(home.getActivity(), BaseWebViewActivity.class);
        String url = "http://www.gameportal.example/news/1.html";
        assertEquals(url, web.getIntent().getStringExtra("extra_url"));
        // without the X5 core the X5 view runs on the system web view, whose shadow records the load
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.wv_web_content);
        // getView returns the view underneath, cast to the platform WebView so the Robolectric
        // shadow can report the loaded URL.
        android.webkit.WebView page = (android.webkit.WebView) x5.getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // the engine reports the page's title and its end
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "仙侠奇缘开服狂欢");
        // The client callbacks are called directly, since no page really loads in the test.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        TextView title = (TextView) ((ViewGroup) web.findViewById(R.id.tb_web_title)).getChildAt(1);
        assertEquals("仙侠奇缘开服狂欢", title.getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.ltl_web_loading).getVisibility());
    }
}
