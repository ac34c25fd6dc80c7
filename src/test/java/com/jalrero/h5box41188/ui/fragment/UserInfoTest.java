/*
 * Robolectric tests of the account screen opened from the Me tab. They cover changing the avatar
 * through camera or gallery, crop and upload. They open the password, phone and nickname screens
 * and check that a new nickname reaches both cards. They log out, which must hide the Me tab, turn
 * off the recent-games block and keep a fresh process logged out. Each step runs the real
 * activities and answers their startActivityForResult requests by hand with receiveResult, because
 * Robolectric passes no result from one activity to another. openUserInfo, chooseAvatar and
 * startAnew chain these steps, and startAnew models a restart.
 */
package com.jalrero.h5box41188.ui.fragment;

import static com.jalrero.h5box41188.ui.fragment.MeTabTest.openMeTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.ui.activity.BindUnBindPhoneActivity;
import com.jalrero.h5box41188.ui.activity.LoginAccountActivity;
import com.jalrero.h5box41188.ui.activity.SplashActvity;
import com.jalrero.h5box41188.ui.activity.UpdateNickNameActivity;
import com.jalrero.h5box41188.ui.activity.UpdatePwdActivity;
import com.jalrero.h5box41188.ui.activity.UserInfoActivity;
import com.jalrero.h5box41188.util.PermissionConstants;
import com.jalrero.h5box41188.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class UserInfoTest extends AppTest {

    /**
     * Needs a Me fragment that is already shown; clicking its user-info row must start
     * UserInfoActivity, and next returns that activity from the fragment's host.
     */
    static UserInfoActivity openUserInfo(MeFragment me) {
        click(me.binding.rlUserinfo);
        return next(me.getActivity(), UserInfoActivity.class);
    }

    /** Chooses camera (0) or gallery (1) in the avatar dialog; answers the app's request for that screen. */
    static Intent chooseAvatar(UserInfoActivity info, int source, Intent answer) {
        click(info.findViewById(R.id.rl_head));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        // The chosen item makes the activity call startActivityForResult. The test then answers
        // that same intent with RESULT_OK and the given answer, playing the camera or the gallery:
        // null for the camera, which writes to EXTRA_OUTPUT instead of returning data.
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, answer);
        return asked;
    }

    @Test
    public void avatarFromCameraOrGalleryIsCroppedUploadedAndShown() throws Exception {
        MeFragment me = openMeTab();
        UserInfoActivity info = openUserInfo(me);
        // The account logged in for these tests shows nickname 小张, and its mobile with the middle
        // four digits masked.
        assertEquals("小张", text(info.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("138****8000", text(info.getWindow().getDecorView(), R.id.tv_mobile));

        Intent camera = chooseAvatar(info, 0, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera answer carries no data, so the app must crop the file it named in the
        // camera's EXTRA_OUTPUT; the next request is that crop, with that same URI as its data.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        // the crop writes the picture where the app asked, and answers
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A blank 16×16 JPEG is written as the cropped picture; its bytes are compared later with
        // what the server hands back.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        // The upload does not finish before receiveResult returns, so the test polls; once the
        // session's head_img names an /upload/ path, update_headimg has succeeded and the new URL
        // is stored.
        waitFor(() -> UserSession.getInstance().getLoginInfo().head_img.contains("/upload/"));
        // Reading that URL back and comparing bytes shows that the cropped file was sent
        // unchanged.
        try (InputStream served = new URL(UserSession.getInstance().getLoginInfo().head_img).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), served.readAllBytes());
        }
        // The activity logs upload progress under its class tag; a line starting with "progress :
        // 1.0" shows the progress callback reached completion.
        assertTrue(ShadowLog.getLogsForTag("UserInfoActivity").stream().anyMatch(l -> l.msg.startsWith("progress : 1.0")));
        ImageView head = info.findViewById(R.id.iv_head);
        // The head image is set asynchronously after the upload, so the drawable can still be null
        // at first.
        waitFor(() -> head.getDrawable() != null);

        // Gallery path: the pick answers with a content URI, and the crop must take that URI
        // directly as its data, with no camera file in between; no crop answer or upload follows
        // here.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        assertEquals(Intent.ACTION_PICK, chooseAvatar(info, 1, new Intent().setData(picked)).getAction());
        crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(picked, crop.getData());

        // Back press must set RESULT_OK so the caller refreshes. The test forwards that result to
        // the main activity by hand, and the Me card then loads the new avatar.
        info.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        shadowOf(me.getActivity()).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> me.binding.ivHead.getDrawable() != null);
    }

    @Test
    public void entriesRefreshTheCardAndLogoutLeavesTheMeTab() {
        MeFragment me = openMeTab();
        Activity main = me.getActivity();
        UserInfoActivity info = openUserInfo(me);
        // The password and phone rows only start their screens; started checks each start without
        // driving those screens.
        click(info.findViewById(R.id.rl_pwd));
        started(UpdatePwdActivity.class);
        click(info.findViewById(R.id.rl_mobile));
        started(BindUnBindPhoneActivity.class);

        click(info.findViewById(R.id.rl_nickname));
        UpdateNickNameActivity nick = next(info, UpdateNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("张三丰");
        // The toolbar child at index 2 is clicked to submit, and the activity must finish after
        // saving; reordering the toolbar's children changes which view this index hits.
        click(((ViewGroup) nick.findViewById(R.id.tb)).getChildAt(2));
        waitFor(nick::isFinishing);
        // The nickname screen's own result code goes back to UserInfoActivity, which must then
        // show the new name; the same hand-off one level up updates the Me card.
        shadowOf(info).receiveResult(nick.getIntent(), shadowOf(nick).getResultCode(), null);
        assertEquals("张三丰", text(info.getWindow().getDecorView(), R.id.tv_nickname));
        info.onBackPressed();
        shadowOf(main).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        assertEquals("张三丰", me.binding.tvNickname.getText().toString());

        info = openUserInfo(me);
        // Logout must finish the screen at once, clear the session and return RESULT_FIRST_USER,
        // the code the main activity treats as logout.
        click(info.findViewById(R.id.tv_logout));
        assertTrue(info.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(info).getResultCode());
        shadowOf(main).receiveResult(info.getIntent(), Activity.RESULT_FIRST_USER, null);
        // The tab switch is a fragment transaction run on the main looper; idling it lets the Me
        // fragment hide and tab0 show before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(me.isHidden());
        assertFalse(((MainTabActivity) main).getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    /** A new process started from the launcher (permissions granted), up to the loaded home tab. */
    static MainFragment startAnew() throws Exception {
        // After newProcess, the splash must hand over to MainTabActivity. The wait lasts until the
        // home tab's recommend list has loaded, so callers get a settled home tab.
        newProcess();
        MainTabActivity main = next(launch(SplashActvity.class, null), MainTabActivity.class);
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        waitFor(() -> home.recommendAdapter.getItems() != null);
        return home;
    }

    @Test
    public void afterLogoutHomeHidesRecentGamesAndANewStartStaysLoggedOut() throws Exception {
        // Permissions are granted before any launch, so the splash in startAnew does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.permissions);
        LoginAccountActivity account = launch(LoginAccountActivity.class, null);
        ((EditText) account.findViewById(R.id.et_account)).setText("zhangsan");
        ((EditText) account.findViewById(R.id.et_pwd)).setText("123456");
        click(account.findViewById(R.id.tv_login_account));
        waitFor(account::isFinishing);
        MainFragment home = startAnew(); // logs in again with the saved account
        // A logged-in user gets the recent-games block on the home header; it is filled
        // asynchronously, hence the wait.
        waitFor(() -> home.headerBinding.recentGameLayout.getVisibility() == View.VISIBLE);
        MainTabActivity main = (MainTabActivity) home.getActivity();
        click(main.findViewById(R.id.tv_tab_me));
        // tab2 is the Me fragment; loaded waits for its data before the user-info row is clicked.
        UserInfoActivity info = openUserInfo(MeTabTest.loaded((MeFragment) main.getSupportFragmentManager().findFragmentByTag("tab2")));
        click(info.findViewById(R.id.tv_logout));
        shadowOf(main).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        // Forwarding the logout result must hide the recent-games block on the already open home
        // tab, without a restart.
        assertEquals(View.GONE, home.headerBinding.recentGameLayout.getVisibility());

        MainFragment again = startAnew();
        // In the new process the stored login method reads -1, so startup does no automatic login
        // even though the username is still saved.
        assertEquals(-1, PreferenceUtil.getInt(main, "function_login_methdo", 0));
        assertEquals("zhangsan", UserSession.getInstance().getSavedUsername()); // kept, yet not used
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(View.GONE, again.headerBinding.recentGameLayout.getVisibility());
    }
}
