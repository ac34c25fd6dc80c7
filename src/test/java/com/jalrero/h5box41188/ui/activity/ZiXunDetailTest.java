/*
 * Opens a news detail by id through ActivityLauncher from a bare host activity and checks the
 * loaded page. It covers the content HTML in the web view, the formatted create time and the
 * single comment. It then taps play first as a guest and then logged in, with the commenting steps
 * shared with GameDetailTest in between.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.util.ActivityLauncher;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZiXunDetailTest extends AppTest {

    @Test
    public void showsTheNewsAndItsCommentsAndPostsAComment() {
        // A plain built activity is enough as the host, so the main tabs are never started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openZixunDetail(host, "2");
        ZiXunDetailActivity detail = next(host, ZiXunDetailActivity.class);
        waitFor(() -> detail.binding.lvComment.getAdapter().getCount() == 1);
        assertEquals(View.GONE, detail.binding.loadTipLayout.getVisibility());
        assertEquals("<p>每日必做：师门任务、经验副本、帮派篝火。</p>", shadowOf(detail.binding.wvContent).getLastLoadData().data);
        // The expected text is formatted with the same pattern in the test's default time zone, so
        // the check does not depend on where it runs.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(1718000000000L)),
                detail.binding.tvCreateTime.getText().toString());
        assertEquals("攻略很实用。", GameDetailTest.firstComment(detail.binding.lvComment));

        click(detail.binding.tvInGame); // play, as a guest: the login screen
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The next play tap expects the game to open, so this helper must leave the user logged
        // in.
        GameDetailTest.commentAsGuestThenPost(detail, detail.binding.btnComment, detail.binding.lvComment, "学到了");

        click(detail.binding.tvInGame); // play, logged in: the news's game
        Intent game = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://i.gameportal.example/Game/index/appid/101/token/8f14e45fceea167a5a36dedd4bea2543",
                game.getStringExtra("extra_url"));
    }
}
