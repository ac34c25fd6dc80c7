/*
 * Login screen with five routes: account login in a separate screen, one-key quick registration,
 * WeChat through WXEntryActivity, and QQ or Weibo through ThirdPartyLoginController. The
 * third-party routes end in login(), which passes a LoginForAuthReq to LoginProxy.loginWithAuth
 * and leaves the reply to LoginCallback. Quick registration creates a random password locally and
 * calls LoginProxy.loginQuick. It then works through a message round trip: onBackgroundMessage
 * with what 11 draws the username and password onto an image and saves it. Next it posts what 12
 * through mainHandler, so onMessageReceived can dismiss progressDialog and report the outcome.
 * Activity results for request codes 13 and 14 are handled here, and all others go to
 * loginController.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.binding.ActivityLoginBinding;
import com.jalrero.h5box41188.control.auth.AuthListener;
import com.jalrero.h5box41188.control.auth.LoginRequestCache;
import com.jalrero.h5box41188.control.auth.QqLoginPlatform;
import com.jalrero.h5box41188.control.auth.ThirdPartyLoginController;
import com.jalrero.h5box41188.control.auth.WeiboLoginPlatform;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.NetworkUtil;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.ViewUtil;
import com.jalrero.h5box41188.wxapi.WXEntryActivity;
import com.jalrero.h5box41188.wxapi.WxUserStore;

import java.io.IOException;
import java.io.InputStream;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it already exists if the base class calls
        // initView from there. initView dereferences it.
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvLoginOnkey.setOnClickListener(this);
        binding.tvLoginWx.setOnClickListener(this);
        binding.tvLoginAccount.setOnClickListener(this);
        binding.tvLoginQq.setOnClickListener(this);
        binding.tvLoginWeibo.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loginController is created only here, yet onClick and onActivityResult both use it, so
        // they depend on initData having run first.
        loginController = new ThirdPartyLoginController();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_account:
                // Request code 13 is matched in onActivityResult, where an OK result closes this
                // screen as well.
                startActivityForResult(new Intent(LoginActivity.this, LoginAccountActivity.class), 13);
                break;
            case R.id.tv_login_onkey:
                loginOneKey();
                break;
            case R.id.tv_login_wx:
                Intent intent = new Intent(LoginActivity.this, WXEntryActivity.class);
                // WXEntryActivity gets a "type" extra of 0. Request code 14 makes an OK result go
                // on to loginByWx.
                intent.putExtra("type", 0);
                startActivityForResult(intent, 14);
                break;
            case R.id.tv_login_qq:
                // Every tap builds a new platform object and a new AuthCallback. The outcome comes
                // back through AuthCallback, not through this method.
                loginController.login(new QqLoginPlatform()).start(this, new AuthCallback());
                break;
            case R.id.tv_login_weibo:
                loginController.login(new WeiboLoginPlatform()).start(this, new AuthCallback());
                break;
        }
    }

    /**
     * Turns a successful third-party authorisation into a server login. Errors and cancellations
     * only show a toast.
     */
    class AuthCallback implements AuthListener {

        @Override
        public void onAuthSuccess(int plat, Object info) {
            // Platform codes other than 0 and 1 are ignored. For both handled codes, info is cast
            // to LoginForAuthReq, so the platform must pass that type or the cast throws.
            switch (plat) {
                case 0:
                    LoginForAuthReq qqReq = (LoginForAuthReq) info;
                    // Code 0 sends type 4 and code 1 sends type 5. The request goes into
                    // LoginRequestCache before login(), so it is cached even when login() returns
                    // early because a request is running.
                    qqReq.type = 4;
                    qqReq.last_login_ip = NetworkUtil.getLocalIpAddress();
                    LoginRequestCache.cache(qqReq);
                    login(qqReq);
                    break;
                case 1:
                    LoginForAuthReq weiboReq = (LoginForAuthReq) info;
                    weiboReq.type = 5;
                    weiboReq.last_login_ip = NetworkUtil.getLocalIpAddress();
                    LoginRequestCache.cache(weiboReq);
                    login(weiboReq);
                    break;
            }
        }

        @Override
        public void onAuthError(int plat, String code, String error) {
            LogUtil.info("onError_");
            // The toast shows the error text exactly as the platform passed it.
            ToastUtil.showToast(
                    LoginActivity.this.getApplicationContext(),
                    error);
        }

        @Override
        public void onAuthCancel(int plat) {
            ToastUtil.showToast(
                    LoginActivity.this.getApplicationContext(),
                    "取消授权");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.info("LoginActivity", "onActivityResult : " + resultCode + "  " + requestCode);
        // Only OK results for 13 or 14 return early. Non-OK results for those codes, and every
        // other code, fall through to loginController.onActivityResult.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 13:
                    // Passes the OK result on to whoever started this screen before closing it.
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;

                case 14:
                    LogUtil.info("LoginActivity", "wx_登陆成功");
                    loginByWx();
                    return;
            }
        }

        // Forwarded so that loginController can act on results for the flows it started in
        // onClick.
        loginController.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds a type 2 auth request from the token and user info that WxUserStore holds once
     * WXEntryActivity has returned OK.
     */
    public void loginByWx() {

        GetAccessTokenResp token = WxUserStore.getInstance(getApplicationContext()).getToken();
        // A null token, an empty access_token or null user info all end with the same login_fail
        // toast, and no request is sent.
        if (token == null || TextUtils.isEmpty(token.access_token)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.login_fail));
            return;
        }

        String access_token = token.access_token;
        UserInfoResp userInfo = WxUserStore.getInstance(getApplicationContext()).getUserInfo();
        if (userInfo == null) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.login_fail));
            return;
        }


        LoginForAuthReq req = new LoginForAuthReq();
        req.type = 2;
        req.last_login_ip = NetworkUtil.getLocalIpAddress();
        // Type and IP are set first; convert then fills the rest from the access token and user
        // info.
        req.convert(access_token, userInfo);

        login(req);

    }

    /**
     * Created in initData and shared by onClick and onActivityResult.
     */
    ThirdPartyLoginController loginController;
    /**
     * qq/微信 登录
     */
    private void login(LoginForAuthReq req) {
        // A second call while a request is in flight is dropped silently, with no dialog and no
        // toast.
        if (isRequesting()) {
            return;
        }
        // The dialog is kept in the progressDialog field so that code outside this method can
        // dismiss it.
        progressDialog = LoadingDialogs.show(LoginActivity.this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);

        // Response handling happens in LoginCallback, which receives this activity and a
        // LoginActivityInfoToken.
        LoginProxy.getInstance(getApplicationContext()).loginWithAuth(req, new LoginCallback(this, new LoginActivityInfoToken(this)));
    }

    /**
     * 快速登录
     */
    public void loginOneKey() {
        // startBackgroundThread runs before the request is sent, ahead of any message the
        // registration flow can produce.
        startBackgroundThread();

        // The password is generated here and given both to loginQuick and to RegisterCallback, so
        // the callback holds the same value that was sent.
        String password = CommonUtils.getRandom();

        progressDialog = LoadingDialogs.show(LoginActivity.this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);

        LoginProxy.getInstance(getApplicationContext()).loginQuick(NetworkUtil.getLocalIpAddress(), "0", password, new RegisterCallback(this, new RegisterTypeToken(this), password));
    }

    /**
     * Shared by login, loginOneKey and onMessageReceived. Each new request overwrites the previous
     * reference.
     */
    ProgressDialog progressDialog;

    @Override
    public void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        // Message 12 carries a Boolean in obj, which is the result of saving the account image.
        switch (msg.what) {
            case 12:
                ViewUtil.dismissDialog(LoginActivity.this, progressDialog);
                // On true, a dialog tells the user that the account and password were saved as an
                // image to the album. LoginResultCallback handles that dialog's outcome.
                if ((boolean) msg.obj) {
                    LoadingDialogs.show(LoginActivity.this, "保存账号信息", "您的账号密码将以图片的形式自动保存至相册中，请妥善保存，若丢失将无法找回", false, new LoginResultCallback(LoginActivity.this));
                } else {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.register_fail));
                }
                break;
        }
    }


    @Override
    public void onBackgroundMessage(Message msg) {
        super.onBackgroundMessage(msg);
        switch (msg.what) {
            case 11:
                // obj must be a String array with the username at index 0 and the password at
                // index 1.
                String[] account = (String[]) msg.obj;
                saveAccountImage(account[0], account[1]);
                break;
        }
    }


    /**
     * Draws the username and password onto a copy of raw ic_info_bg and saves it with
     * CommonUtils.saveBitmapToSdcard. The Boolean outcome is reported as message 12 through
     * mainHandler.
     */
    public void saveAccountImage(String username, String pwd) {
        Resources resources = getResources();
        InputStream infoStream = resources.openRawResource(R.raw.ic_info_bg);
        Bitmap information = BitmapFactory.decodeStream(infoStream);
        try {
            // A failure to close the stream is ignored, because the bitmap has already been
            // decoded.
            infoStream.close();
        } catch (IOException ignored) {
        }
        LogUtil.info("LoginActivity", "width : " + information.getWidth() + " height : " + information.getHeight());

        int screenWidth = ScreenUtils.getScreenWidth(LoginActivity.this);
        int screenHeight = ScreenUtils.getScreenHeight(LoginActivity.this);
        // Crops from the top-left corner to the smaller of screen and bitmap in each dimension. A
        // 1080x1920 image on a 720x1280 screen becomes 720x1280, while a 1080x1920 screen leaves
        // it whole.
        Bitmap icNew = Bitmap.createBitmap(information, 0, 0, screenWidth > information.getWidth() ? information.getWidth() : screenWidth, screenHeight > information.getHeight() ? information.getHeight() : screenHeight);


        // Canvas needs a mutable bitmap and the cropped subset may not be one, so it is copied as
        // mutable ARGB_8888.
        icNew = icNew.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(icNew);
        Paint bgpaint = new Paint();
        bgpaint.setDither(true);
        bgpaint.setFilterBitmap(true);

        TextPaint tPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);

        // The 12dp size is converted to pixels, so the text scales with screen density.
        tPaint.setTextSize(ScreenUtils.dp2px(LoginActivity.this, 12));
        tPaint.setTypeface(Typeface.DEFAULT);
        tPaint.setColor(getResources().getColor(R.color.colorPrimary));

        // Positions use the source image size. With a 1080x1920 source the text starts at x 360
        // and at y 640 plus 50dp, and the password line sits 20dp lower.
        int posX = information.getWidth() / 3;
        int posY = information.getHeight() / 3 + ScreenUtils.dp2px(getApplicationContext(), 50);

        canvas.drawText("账号：" + username, posX, posY, tPaint);
        canvas.drawText("密码：" + pwd, posX, posY + ScreenUtils.dp2px(getApplicationContext(), 20), tPaint);
        canvas.save();

        canvas.translate(0, ScreenUtils.getScreenHeight(LoginActivity.this) / 2);

        canvas.restore();
        Message msg = Message.obtain();
        msg.what = 12;


        // The timestamp prefix gives each save its own file name.
        boolean result = CommonUtils.saveBitmapToSdcard(LoginActivity.this, icNew, System.currentTimeMillis() + "Game4118Info.jpg");
        // The account is stored in UserSession only when the image was saved.
        if (result) UserSession.getInstance().saveAccount(username, pwd);
        msg.obj = result;
        mainHandler.sendMessage(msg);
    }

}
