/*
 * Drives the activity detail screen from an activity id to its loaded content, game card and
 * comments. It then checks that play sends a guest to login, that commenting works through the
 * GameDetailTest helper, and that play, once logged in, opens the game web view with the token
 * URL.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrero.h5box41188.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActiveDetailTest extends AppTest {

    /** The activity detail as a row of the activities tab opens it (ActiveItemClickListener). */
    @Test
    public void showsTheActivityItsGameAndCommentsAndPostsAComment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class);
        // The id travels as the "extra_active_id" string extra, and the screen loads everything
        // from it.
        ActiveDetailActivity detail = launch(ActiveDetailActivity.class, intent.putExtra("extra_active_id", "1"));
        // The comment list filling is the wait condition, so the checks below run only once it has
        // its one row.
        waitFor(() -> detail.binding.lvComment.getAdapter().getCount() == 1);
        assertEquals(View.GONE, detail.binding.loadTipLayout.getVisibility());
        assertEquals("<p>活动期间登录《仙侠奇缘》即可领取开服礼包，连续登录3天再送坐骑。</p>",
                shadowOf(detail.binding.wvContent).getLastLoadData().data);
        // The expected text uses the same pattern and the default time zone, so the check holds in
        // any zone.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(1720000000000L)),
                detail.binding.tvCreateTime.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.rlGame.getVisibility());
        assertEquals("仙侠奇缘", detail.binding.tvName.getText().toString());
        assertEquals("9820人玩过/2个礼包可领取", detail.binding.tvLastLoginTime.getText().toString());
        assertEquals("坐骑已领到，感谢！", GameDetailTest.firstComment(detail.binding.lvComment));

        click(detail.binding.tvInGame); // play, as a guest: the login screen
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The helper logs in along the way, so the next tap on play sees a logged-in user.
        GameDetailTest.commentAsGuestThenPost(detail, detail.binding.btnComment, detail.binding.lvComment, "坐骑好看");

        click(detail.binding.tvInGame); // play, logged in: the game
        Intent game = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://i.gameportal.example/Game/index/appid/101/token/8f14e45fceea167a5a36dedd4bea2543",
                game.getStringExtra("extra_url"));
    }
}
