/*
 * Tests the game detail screen: its header, collapsible description, gift and news tabs, comments,
 * gift redemption, and its data surviving a Parcel. Static helpers open the screen as the app
 * does, let animations and click throttles settle, read the first comment row and run the
 * guest-to-logged-in comment flow. ActiveDetailTest reuses the last two helpers. Each test calls
 * login() or not before opening, which decides whether the screen loads as a guest or a user.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class GameDetailTest extends AppTest {

    /** Opens the game detail as the app does, through ActivityLauncher.openGameDetail. */
    static GameDetailActivity open(String gameId) {
        // A bare host activity, since openGameDetail needs an Activity to start from; next then
        // picks up the GameDetailActivity it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openGameDetail(host, gameId);
        GameDetailActivity detail = next(host, GameDetailActivity.class);
        // Returns only after gameDetail is set, so callers always get a loaded game.
        waitFor(() -> detail.gameDetail != null);
        return detail;
    }

    /** Lets 400 ms pass on the app's clock (animations of 350 ms end) and 200 ms on the real one that its click throttles read. */
    static void pause() {
        // idleFor moves Robolectric's main-looper clock, which ends the animations. The sleep is
        // needed because the throttles read the real clock, which idleFor does not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // Turns the interruption into a failure rather than going on after a pause that was
            // too short.
            throw new AssertionError(e);
        }
    }

    static String firstComment(ListView list) {
        // Builds row 0 straight from the adapter, so it works whether or not the list has been
        // laid out. The posted comment is checked here, so new comments must appear at position 0.
        View row = list.getAdapter().getView(0, null, list);
        return text(row, R.id.tv_comment_content);
    }

    /**
     * A guest's comment button asks for login; once logged in, it opens the comment dialog, which
     * refuses empty text without a request and posts a text, after which the list shows it.
     */
    static void commentAsGuestThenPost(Activity screen, View button, ListView list, String text) {
        click(button);
        // A guest's tap shows the login toast and starts LoginActivity for a result instead of
        // opening the dialog.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        login();

        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Sends while the edit text is still empty.
        click(dialog.findViewById(R.id.tv_comment));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // A send would show a progress dialog and make it the latest, so the same dialog still
        // being latest proves no request went out.
        assertSame(dialog, ShadowDialog.getLatestDialog()); // no progress dialog: nothing was sent

        // Row count before posting, so the wait below needs exactly one new row, whatever the list
        // held.
        int rows = list.getAdapter().getCount();
        click(button);
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        click(dialog.findViewById(R.id.tv_comment));
        // The new latest dialog is the progress dialog of the send request.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        waitFor(() -> list.getAdapter().getCount() == rows + 1);
        assertEquals(text, firstComment(list));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After success both the comment dialog and the progress dialog are closed.
        assertTrue(!dialog.isShowing() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheGameItsGiftAndNewsTabsAndComments() {
        login();
        GameDetailActivity detail = open("101");
        // Compare with 0 for a guest opening game 103 in aTabWithNothingShowsTheEmptyView.
        assertEquals(3, detail.pageCount); // the user's login days came first
        waitFor(() -> detail.binding.loadTipLayout.getVisibility() == View.GONE);
        assertEquals("仙侠奇缘", detail.binding.tvName.getText().toString());
        assertEquals("网游", detail.binding.tvSort.getText().toString());
        assertEquals("9820人玩过/2个礼包可领取", detail.binding.tvGift.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.ivShot.getVisibility());
        assertEquals("新手期有点难，求攻略。", firstComment(detail.binding.lvComment));
        assertEquals(2, detail.commentAdapter.getItems().size());

        // the description: collapsed to 3 lines, with a toggle that expands and collapses it
        ViewGroup des = detail.binding.tvDes;
        TextView text = (TextView) des.getChildAt(0);
        View toggle = des.getChildAt(1);
        assertTrue(text.getText().toString().startsWith("仙侠奇缘：经典仙侠角色扮演"));
        // The text lays out to 5 lines but starts collapsed: under 4 line heights here, and
        // exactly 3 after collapsing again below.
        assertEquals(5, text.getLineCount());
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertTrue(text.getHeight() < 4 * text.getLineHeight());
        click(des);
        pause(); // the animation runs
        assertEquals(View.INVISIBLE, toggle.getVisibility());
        // Expanded, the height fits all 5 lines and the toggle is hidden.
        assertEquals(5 * text.getLineHeight(), text.getHeight());
        click(des);
        pause(); // the animation runs
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(3 * text.getLineHeight(), text.getHeight());

        // tabs: gifts first, then news with the underline under it; a news row opens the news
        ViewGroup underline = detail.binding.llTabline;
        ListView tab = detail.binding.lvTab;
        assertEquals("仙侠奇缘新手礼包", text(tab.getChildAt(0), R.id.tv_title));
        assertEquals(View.VISIBLE, underline.getChildAt(0).getVisibility());
        // rbtn_type switches to news and rbtn_gift back to gifts, as
        // aTabWithNothingShowsTheEmptyView also uses them.
        click(detail.findViewById(R.id.rbtn_type));
        assertEquals(View.INVISIBLE, underline.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, underline.getChildAt(1).getVisibility());
        assertEquals(View.GONE, detail.binding.emptyView.getVisibility());
        // Game 101 has 2 news rows, and row 0 opens the news with id "1".
        assertEquals(2, tab.getAdapter().getCount());
        click(tab.getChildAt(0));
        Intent news = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZiXunDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1", news.getStringExtra("extra_id"));

        // the detail, gifts and news included, goes through a Parcel as extras and saved state do
        Parcel parcel = Parcel.obtain();
        // Reading back with GameDetailInfo's class loader lets the nested gift and news lists be
        // rebuilt; the flags are 0.
        parcel.writeParcelable(detail.gameDetail, 0);
        parcel.setDataPosition(0);
        GameDetailInfo copy = parcel.readParcelable(GameDetailInfo.class.getClassLoader());
        assertEquals("仙侠奇缘新手礼包", copy.libaolist.get(0).title);
        assertEquals("1", copy.newslist.get(0).id);
    }

    @Test
    public void aTabWithNothingShowsTheEmptyView() {
        // The gift tab shows by default, so with no gifts the empty view is visible at once.
        GameDetailActivity detail = open("103"); // a guest: no login days; news but no gifts
        assertEquals(0, detail.pageCount);
        assertEquals(View.VISIBLE, detail.binding.emptyView.getVisibility());
        click(detail.findViewById(R.id.rbtn_type));
        assertEquals(View.GONE, detail.binding.emptyView.getVisibility());
        click(detail.findViewById(R.id.rbtn_gift));
        assertEquals(View.VISIBLE, detail.binding.emptyView.getVisibility());
    }

    @Test
    public void commentingAsksForLoginRefusesEmptyTextAndShowsThePostedComment() {
        GameDetailActivity detail = open("101");
        // Waits for the comments to load, so the row count the helper records is the loaded one
        // and not the count before the request ends.
        waitFor(() -> detail.commentAdapter.getItems() != null);
        commentAsGuestThenPost(detail, detail.binding.btnComment, detail.binding.lvComment, "御剑飞行很爽");
        // The 2 loaded comments plus the one just posted.
        assertEquals(3, detail.commentAdapter.getItems().size());
    }

    @Test
    public void aGiftButtonAsksForLoginThenRedeemsTheCodeOnce() {
        GameDetailActivity detail = open("101");
        // The gift button on the first row of the gift tab, which shows by default.
        View button = detail.binding.lvTab.getChildAt(0).findViewById(R.id.tv_get_gift);
        click(button);
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        login();
        // Hands the login result back as the system would; pageCount reaching 3 then shows the
        // screen reloaded as the user.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> detail.pageCount == 3);

        // Lets the throttle window pass so the tap is not dropped.
        pause();
        click(button);
        waitFor(() -> "领取成功，兑换码：XXQY-NEW-0001".equals(ShadowToast.getTextOfLatestToast()));
        pause();
        click(button);
        // A second tap gives back the same code with the already-received message instead of a new
        // code.
        waitFor(() -> "您已领取过该礼包，兑换码：XXQY-NEW-0001".equals(ShadowToast.getTextOfLatestToast()));
    }
}
