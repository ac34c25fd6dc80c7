/*
 * Tests every login path end to end against GameServer: one-key registration, account login,
 * WeChat through WXEntryActivity, QQ, Weibo, and automatic re-login after a process restart.
 * Helpers launch LoginActivity, drive one path and check the shared ending: the screen finishing
 * with RESULT_OK and UserSession logged in. serverLogin asks LoginModel directly, so a test can
 * confirm what the server stored. The WeChat tests also cover reusing a saved token, a refresh
 * that fails while the server is stopped, and a fresh sign-in when a restarted server no longer
 * knows the refresh token.
 */
package com.jalrero.h5box41188.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.auth.LoginRequestCache;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.ui.MainTabActivity;
import com.jalrero.h5box41188.util.PermissionConstants;
import com.jalrero.h5box41188.wxapi.WXEntryActivity;
import com.jalrero.h5box41188.wxapi.WxUserStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.GameServer;

/** One-key, account, WeChat, QQ and Weibo login, and auto-login at start. */
public class LoginTest extends AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static LoginInfo session() {
        return UserSession.getInstance().getLoginInfo();
    }

    /** The server's answer to an account login, asked directly: the LoginInfo, or the desc it refused with. */
    static Object serverLogin(String username, String password) {
        // A one-slot array lets the anonymous callback hand back its result, and the wait ends
        // once either callback has filled it.
        Object[] out = new Object[1];
        // The first argument is passed as "test", as it stands.
        GameApplication.getInstance().getModel(LoginModel.class).loginNormal("test", username, password,
                new ResultCallback<LoginInfo>(new TypeToken<LoginInfo>() {}) {
                    @Override
                    public void onSuccess(int code, String desc, LoginInfo data) {
                        // Success stores the LoginInfo and failure stores the message, so callers
                        // tell them apart by type.
                        out[0] = data;
                    }

                    @Override
                    public void onFailure(int code, Exception e, String msg) {
                        out[0] = msg;
                    }
                });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    static void assertLoggedInOk(Activity login) {
        assertTrue(login.isFinishing());
        // The shadow's result code is the one the activity passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    LoginActivity oneKeyLogin() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_login_onkey));
        // ProgressDialog is an AlertDialog subclass, so the wait skips it and stops at the
        // save-account dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertFalse(login.progressDialog.isShowing());
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存账号信息", shadowOf(saved).getTitle().toString());
        // Confirming saves the account image that the one-key test then finds.
        click(saved.getButton(AlertDialog.BUTTON_POSITIVE));
        return login;
    }

    LoginAccountActivity accountLogin(String username, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_login_account));
        LoginAccountActivity account = next(login, LoginAccountActivity.class);
        account.binding.etAccount.setText(username);
        account.binding.etPwd.setText(password);
        click(account.binding.tvLoginAccount);
        // The account screen finishes after a successful login.
        waitFor(account::isFinishing);
        assertLoggedInOk(account);
        // Passes the account screen's result to LoginActivity as the system would, and
        // LoginActivity then finishes with RESULT_OK too.
        shadowOf(login).receiveResult(account.getIntent(), Activity.RESULT_OK, null);
        assertLoggedInOk(login);
        return account;
    }

    LoginActivity wxLogin() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_login_wx));
        ShadowActivity.IntentForResult request = shadowOf(login).peekNextStartedActivityForResult();
        Intent asked = started(WXEntryActivity.class);
        // A type extra of 0 starts a sign-in request.
        assertEquals(0, asked.getIntExtra("type", -1));
        ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class, asked).setup();
        // WeChat answers by starting WXEntryActivity again; singleTop hands it to the running one
        wx.newIntent(started(WXEntryActivity.class));
        waitFor(() -> wx.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wx.get()).getResultCode());
        // the system hands the result to the request (receiveResult can't: Robolectric keys requests by
        // intent filter, and WeChat's answer, filter-equal to the request, replaced its request code)
        shadowOf(login).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        waitFor(login::isFinishing);
        assertLoggedInOk(login);
        return login;
    }

    /**
     * QQ and Weibo finish on their own after the tap, with no second screen to drive.
     */
    LoginActivity authLogin(int button) {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(button));
        waitFor(login::isFinishing);
        assertLoggedInOk(login);
        return login;
    }

    @Test
    public void oneKeyLoginRegistersSavesTheAccountImageAndReturnsOk() {
        assertLoggedInOk(oneKeyLogin());
        String username = UserSession.getInstance().getSavedUsername();
        String password = UserSession.getInstance().getSavedPassword();
        // The saved username matches the logged-in session.
        assertEquals(session().username, username);
        File[] images = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one image is written to the public pictures folder; it has the expected name
        // ending and decodes as a bitmap.
        assertEquals(1, images.length);
        assertTrue(images[0].getName().endsWith("Game4118Info.jpg"));
        assertNotNull(BitmapFactory.decodeFile(images[0].getPath()));
        // the server made the user with the password the app sent and saved
        assertEquals(session().user_id, ((LoginInfo) serverLogin(username, password)).user_id);
    }

    @Test
    public void accountLoginSavesTheAccountAndReturnsOkThroughLogin() {
        accountLogin("lisi", "654321");
        // On GameServer, "lisi" is user 10002.
        assertEquals("10002", session().user_id);
        assertEquals("lisi", UserSession.getInstance().getSavedUsername());
        assertEquals("654321", UserSession.getInstance().getSavedPassword());
    }

    @Test
    public void accountLoginToastsEmptyFieldsAndTheServersRefusal() {
        LoginAccountActivity account = launch(LoginAccountActivity.class, null);
        click(account.binding.tvLoginAccount);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.binding.etAccount.setText("zhangsan");
        click(account.binding.tvLoginAccount);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both fields are filled now, so the check reaches the server, whose refusal is toasted.
        account.binding.etPwd.setText("wrong");
        click(account.binding.tvLoginAccount);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is closed, and nothing is logged in or saved.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(account.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(UserSession.getInstance().getSavedUsername());
    }

    @Test
    public void weChatLoginExchangesTheCodeAndLogsInWithType2() {
        wxLogin();
        // WeChat logins carry flag 3, QQ 4 and Weibo 5.
        assertEquals(3, session().flag);
        assertTrue(session().username.startsWith("wx"));
        // The session nickname is the one from the WeChat user info kept by WxUserStore.
        assertEquals(WxUserStore.getInstance(app()).getUserInfo().nickname, session().nickname);
        assertNotNull(WxUserStore.getInstance(app()).getToken().refresh_token);
    }

    @Test
    public void qqAndWeiboLoginsLogInWithType4And5AndCacheTheRequest() {
        authLogin(R.id.tv_login_qq);
        assertEquals(4, session().flag);
        assertTrue(session().nickname.startsWith("QQ用户"));
        // LoginRequestCache keeps the last login request, and its type matches the flag.
        assertEquals(4, LoginRequestCache.getCachedRequest().type);
        String qqUser = session().user_id;

        authLogin(R.id.tv_login_weibo);
        assertEquals(5, session().flag);
        assertTrue(session().nickname.startsWith("微博用户"));
        assertEquals(5, LoginRequestCache.getCachedRequest().type);
        // Each provider gives a different user.
        assertFalse(qqUser.equals(session().user_id));
    }

    /** A new process: the singletons gone, the preferences kept, the launcher started again. */
    void restartLogsInAgain() throws Exception {
        LoginInfo before = session();
        newProcess();
        // Drains the recorded starts, so started(MainTabActivity.class) below sees only the splash
        // screen's start.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what earlier screens asked for
        }
        SplashActvity splash = launch(SplashActvity.class, null);
        started(MainTabActivity.class);
        assertTrue(splash.isFinishing());
        // The same user comes back, logged in by the same method.
        assertEquals(before.user_id, session().user_id);
        assertEquals(before.flag, session().flag);
    }

    @Test
    public void aNewStartLogsInAgainByTheSavedMethod() throws Exception {
        shadowOf(app()).grantPermissions(PermissionConstants.permissions);
        accountLogin("lisi", "654321");
        // Each method is checked in turn, with a restart after each.
        restartLogsInAgain();
        wxLogin();
        restartLogsInAgain();
        authLogin(R.id.tv_login_qq);
        restartLogsInAgain();
    }

    /** WeChat sign-in with a token saved: WXEntryActivity ends without asking WeChat for a new sign-in. */
    static WXEntryActivity wxAgain(LoginActivity login) {
        click(login.findViewById(R.id.tv_login_wx));
        // The null check below shows that, with a saved token, nothing else was started.
        ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class, started(WXEntryActivity.class)).setup();
        waitFor(() -> wx.get().isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        return wx.get();
    }

    @Test
    public void weChatLoginAgainRefreshesTheSavedTokenOrSignsInAnewWhenTheServerForgotIt() {
        wxLogin();
        String user = session().user_id;
        GetAccessTokenResp first = WxUserStore.getInstance(app()).getToken();
        LoginActivity login = launch(LoginActivity.class, null);
        assertEquals(Activity.RESULT_OK, shadowOf(wxAgain(login)).getResultCode());
        // With no WeChat answer nothing is queued to read a request code from, so 14 is given
        // directly.
        shadowOf(login).callOnActivityResult(14, Activity.RESULT_OK, null);
        waitFor(login::isFinishing);
        assertLoggedInOk(login);
        assertEquals(user, session().user_id);
        GetAccessTokenResp refreshed = WxUserStore.getInstance(app()).getToken();
        // The refresh keeps the refresh_token and gives a new access_token.
        assertEquals(first.refresh_token, refreshed.refresh_token);
        assertFalse(first.access_token.equals(refreshed.access_token));

        // WeChat's API unreachable: cancelled, the error toasted
        server.stop();
        WXEntryActivity failed = wxAgain(launch(LoginActivity.class, null));
        // The failure is toasted and WXEntryActivity ends cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        assertEquals("服务器异常，请稍后再试  请稍后再试！", ShadowToast.getTextOfLatestToast());

        // a restarted server no longer knows the refresh_token (errcode 40030): a new sign-in request
        server = GameServer.start();
        // Points the http.proxyPort property at the new server's port, which may differ from the
        // old one.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        wxLogin();
        // The refresh was refused, so a full sign-in ran and stored a new refresh_token.
        assertFalse(first.refresh_token.equals(WxUserStore.getInstance(app()).getToken().refresh_token));
    }
}
