/*
 * End-to-end tests of the account screens against the stub server. Each test launches a screen,
 * fills its bound fields and clicks the real buttons. It then checks the toasts, the finished
 * state and result code, the local session, and what the server now answers to a login. The SMS
 * code is read back from the app's preferences, and the countdown is checked by advancing the main
 * looper's clock.
 */
package com.jalrero.h5box41188.ui.activity;

import static com.jalrero.h5box41188.ui.activity.LoginTest.serverLogin;
import static com.jalrero.h5box41188.ui.activity.LoginTest.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalrero.h5box41188.AppTest;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.ui.widget.TitleBar;
import com.jalrero.h5box41188.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Forget password, bind / unbind phone, change nickname and password. */
public class AccountScreensTest extends AppTest {

    /** The code the SMS carries: the app makes it and keeps it to compare. */
    static String smsCode() {
        // This is empty until the app has stored a code, which the tests use to wait for a send to
        // finish.
        return PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "function_phone_code", "");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String title(TitleBar bar) {
        // Index 1 is the title and index 2 the right view, from the order in which TitleBar adds
        // its children.
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    static View rightNav(TitleBar bar) {
        View right = bar.getChildAt(2);
        // Checks that the screen gave its title bar a right text before the view is clicked.
        assertEquals(View.VISIBLE, right.getVisibility());
        return right;
    }

    static void assertClosedOk(Activity screen, String toast) {
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(toast, toast());
    }

    @Test
    public void forgetPasswordSendsACodeCountsDownAndSetsTheNewPassword() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, null);
        forget.binding.etPhone.setText("13800138000");
        click(forget.binding.tvCode);
        TextView code = forget.binding.tvCode;
        // The countdown starts at 60 and replaces the button text; the button is not clickable
        // while it runs.
        waitFor(() -> "60".contentEquals(code.getText()));
        assertEquals("验证码已发送", toast());
        assertFalse(code.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59", code.getText().toString());
        // Advancing 60 more seconds runs past zero, after which the label returns to "获取验证码" and
        // the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isClickable());

        forget.binding.etCode.setText(smsCode());
        forget.binding.etPwd.setText("abc123");
        click(forget.binding.tvLoginAccount);
        assertClosedOk(forget, "密码重置成功");
        // The old password is now rejected and the new one logs in as the same user id, so the
        // reset reached the server.
        assertEquals("账号或密码错误", serverLogin("zhangsan", "123456"));
        assertEquals("10001", ((LoginInfo) serverLogin("zhangsan", "abc123")).user_id);
    }

    @Test
    public void forgetPasswordToastsABadPhoneAndAMissingOrWrongCode() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, null);
        click(forget.binding.tvCode);
        assertEquals("请输入手机号", toast());
        // Ten digits fails the mobile format check.
        forget.binding.etPhone.setText("1380013800");
        click(forget.binding.tvCode);
        assertEquals("手机号格式不正确", toast());
        forget.binding.etPhone.setText("13800138000");
        forget.binding.etPwd.setText("abc123");
        click(forget.binding.tvLoginAccount);
        assertEquals("请输入验证码", toast());
        // A code typed before any was requested gets "请重新获取验证码" rather than a mismatch, since no
        // code is stored yet.
        forget.binding.etCode.setText("123456");
        click(forget.binding.tvLoginAccount);
        assertEquals("请重新获取验证码", toast());
        click(forget.binding.tvCode);
        waitFor(() -> !smsCode().isEmpty());
        // Appending a digit makes a seven-character code that cannot equal the stored one.
        forget.binding.etCode.setText(smsCode() + "0");
        click(forget.binding.tvLoginAccount);
        assertEquals("验证码不正确", toast());
        assertFalse(forget.isFinishing());
        // These failures leave the screen open and the server's password unchanged.
        assertEquals("10001", ((LoginInfo) serverLogin("zhangsan", "123456")).user_id);
    }

    /** Opens the phone screen, has a code sent for the number and submits it with the title bar. */
    static BindUnBindPhoneActivity bindOrUnbind(String mode, String phone) {
        BindUnBindPhoneActivity screen = launch(BindUnBindPhoneActivity.class, null);
        assertEquals(mode, title(screen.binding.tbTitleBar));
        screen.binding.etPhone.setText(phone);
        click(screen.binding.tvCode);
        waitFor(() -> "60".contentEquals(screen.binding.tvCode.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59", screen.binding.tvCode.getText().toString());
        screen.binding.etCode.setText(smsCode());
        click(rightNav(screen.binding.tbTitleBar));
        return screen;
    }

    @Test
    public void unbindThenBindAPhone() {
        login(); // zhangsan, bound to 13800138000
        assertClosedOk(bindOrUnbind("解绑手机", "13800138000"), "解绑成功");
        // Both the local session and the server's record have the number cleared.
        assertEquals("", session().mobile);
        assertEquals("", ((LoginInfo) serverLogin("zhangsan", "123456")).mobile);

        // With the number gone, the same screen now opens as the bind screen.
        assertClosedOk(bindOrUnbind("绑定手机", "13900139000"), "绑定成功");
        assertEquals("13900139000", session().mobile);
        assertEquals("13900139000", ((LoginInfo) serverLogin("zhangsan", "123456")).mobile);
    }

    @Test
    public void aCodeSentToOneNumberNeitherResetsNorUnbindsAnother() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, null);
        forget.binding.etPhone.setText("13900139000");
        click(forget.binding.tvCode);
        waitFor(() -> !smsCode().isEmpty());
        // The code was sent for another number, so submitting it with this number must fail.
        forget.binding.etPhone.setText("13800138000"); // zhangsan's
        forget.binding.etCode.setText(smsCode());
        forget.binding.etPwd.setText("abc123");
        click(forget.binding.tvLoginAccount);
        waitFor(() -> "验证码不正确".equals(toast()));
        assertFalse(forget.isFinishing());
        assertEquals("10001", ((LoginInfo) serverLogin("zhangsan", "123456")).user_id);

        login();
        BindUnBindPhoneActivity unbind = launch(BindUnBindPhoneActivity.class, null);
        unbind.binding.etPhone.setText("13900139000");
        click(unbind.binding.tvCode);
        waitFor(() -> "60".contentEquals(unbind.binding.tvCode.getText()));
        // The same check is made on the unbind screen: the number is switched after the code was
        // sent.
        unbind.binding.etPhone.setText("13800138000");
        unbind.binding.etCode.setText(smsCode());
        click(rightNav(unbind.binding.tbTitleBar));
        waitFor(() -> "验证码不正确".equals(toast()));
        assertFalse(unbind.isFinishing());
        // The server still has the original number bound.
        assertEquals("13800138000", ((LoginInfo) serverLogin("zhangsan", "123456")).mobile);
    }

    @Test
    public void changeNicknameAndPassword() {
        login();
        UpdateNickNameActivity nick = launch(UpdateNickNameActivity.class, null);
        // The nickname field opens filled with the session's current nickname.
        assertEquals(session().nickname, nick.binding.etNickname.getText().toString());
        nick.binding.etNickname.setText("新昵称");
        click(rightNav(nick.binding.tbTitleBar));
        assertClosedOk(nick, "修改成功");
        assertEquals("新昵称", session().nickname);
        assertEquals("新昵称", ((LoginInfo) serverLogin("zhangsan", "123456")).nickname);

        UpdatePwdActivity pwd = launch(UpdatePwdActivity.class, null);
        pwd.binding.etOldPwd.setText("123456");
        pwd.binding.etNewPwd.setText("abc123");
        click(rightNav(pwd.binding.tbTitleBar));
        // Only isFinishing is awaited here; the result code is not checked for the password
        // screen.
        waitFor(pwd::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("账号或密码错误", serverLogin("zhangsan", "123456"));
        assertEquals("10001", ((LoginInfo) serverLogin("zhangsan", "abc123")).user_id);
    }

    @Test
    public void nicknameAndPasswordScreensToastBadInput() {
        login();
        UpdateNickNameActivity nick = launch(UpdateNickNameActivity.class, null);
        nick.binding.etNickname.setText("");
        click(rightNav(nick.binding.tbTitleBar));
        assertEquals("昵称不能为空", toast());
        assertFalse(nick.isFinishing());

        UpdatePwdActivity pwd = launch(UpdatePwdActivity.class, null);
        // The same view is clicked for each check. The screen validates the old password, then the
        // new password, then that the two differ, before any request is sent.
        View save = rightNav(pwd.binding.tbTitleBar);
        click(save);
        assertEquals("请输入旧密码", toast());
        pwd.binding.etOldPwd.setText("123456");
        click(save);
        assertEquals("请输入新密码", toast());
        pwd.binding.etNewPwd.setText("123456");
        click(save);
        assertEquals("新密码不能与旧密码相同", toast());
        pwd.binding.etOldPwd.setText("wrong");
        click(save);
        // Only the server rejects a wrong old password, so this toast arrives asynchronously.
        waitFor(() -> "原密码错误".equals(toast()));
        // No dialog is left showing after the server's rejection.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pwd.isFinishing());
    }
}
