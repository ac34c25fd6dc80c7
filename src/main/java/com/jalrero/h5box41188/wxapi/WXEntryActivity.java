/*
 * Runs WeChat sign-in and receives the WeChat app's replies. On start it checks the installed
 * app's supported API level, then refreshes a stored token or, if none is stored, sends an
 * authorization request. The WeChat app answers through handleIntent, which calls onResp; a
 * successful answer's code is exchanged for a token. Each token that is saved leads on to
 * fetchUserInfo. The callback classes save results in WxUserStore, set the activity result and
 * finish, so the caller sees RESULT_OK only after a profile has been stored.
 */
package com.jalrero.h5box41188.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.framwork.base.BaseActivity;
import com.jalrero.h5box41188.net.model.wxmodel.WXmodel;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;
import com.jalrero.h5box41188.net.parser.PlainResultParser;
import com.jalrero.h5box41188.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public WXEntryActivity() {
        loginType = "wx_type_login";
    }

    /**
     * Sent as the state of each authorization request.
     */
    private final String loginType;
    private Gson gson;
    IWXAPI api;
    /**
     * Shared with the callback classes, which use it to save tokens; it is set only when the API
     * level check passes.
     */
    WxUserStore userStore;

    @Override
    protected void initData(Bundle saveInstance) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        LogUtil.info("WXEntryActivity", "onCraete");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Below this supported-API value the activity shows the tip_wx_uninstall string, returns
        // RESULT_CANCELED and finishes without setting gson or userStore.
        if (api.getWXAppSupportAPI() < 570425345) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.tip_wx_uninstall));
            setResult(RESULT_CANCELED);
            finish();
        } else {
            gson = new Gson();
            userStore = WxUserStore.getInstance(getApplication());
            // Passing the launch intent lets a reply that arrives on a fresh launch reach onResp.
            api.handleIntent(getIntent(), this);
            // A missing type extra reads as 0, so a plain launch starts the token refresh; any
            // other value only waits for replies.
            final int type = getIntent().getIntExtra("type", 0);
            LogUtil.info("WXEntryActivity", "tag " + type);
            switch (type) {
                case 0:
                    refreshAccessToken();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.info("WXEntryActivity", "onDestroy");
    }

    /**
     * 用授权码换取通行令牌
     */
    public void requestAccessToken(String code) {
        GameApplication.getInstance().getModel(WXmodel.class).getAccessToken("WXEntryActivity", code,
                new AccessTokenCallback(this, new AccessTokenTypeToken(this), new PlainResultParser<GetAccessTokenResp>()));
    }

    /**
     * 已保存通行令牌时通过refresh_token来更新，否则发送登录请求
     */
    public void refreshAccessToken() {
        // A null result means no token is stored, so the full authorization flow runs instead.
        GetAccessTokenResp data = userStore.getToken();
        if (data != null) {
            GameApplication.getInstance().getModel(WXmodel.class).refreshToken("WXEntryActivity", data.refresh_token,
                    new RefreshTokenCallback(this, new RefreshTokenTypeToken(this), new PlainResultParser<GetAccessTokenResp>(), data));
        } else {
            sendLoginRequest();
        }
    }

    /**
     * 获得用户信息
     */
    public void fetchUserInfo(String accessToken, String openId) {
        GameApplication.getInstance().getModel(WXmodel.class).getUserInfo("WXEntryActivity", accessToken, openId,
                new UserInfoCallback(this, new UserInfoTypeToken(this), new PlainResultParser<UserInfoResp>()));
    }

    /**
     * 发送登录请求
     */
    final void sendLoginRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = loginType;
        // The reply comes back to this activity through onNewIntent or a new onCreate and is
        // handled in onResp.
        api.sendReq(req);
        LogUtil.info("WXEntryActivity", "click login");
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.info("WXEntryActivity", "onstart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.info("WXEntryActivity", "onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.info("WXEntryActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.info("WXEntryActivity", "onPause");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.info("WXEntryActivity", "onNewIntent");
        // setIntent keeps getIntent returning the latest intent; handleIntent then dispatches the
        // reply to onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // gson is created only after the version check in onCreate, so this relies on that check
        // having passed.
        LogUtil.info("WXEntryActivity", "req : " + gson.toJson(req));
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只记录类型和错误码，授权码不写入日志
        LogUtil.info("WXEntryActivity", "resp : type=" + resp.getType() + " errCode=" + resp.errCode);
        // Replies of other types are ignored and leave the activity open.
        if (resp instanceof SendAuth.Resp) {
            int errorCode = resp.errCode;
            SendAuth.Resp answer = (SendAuth.Resp) resp;
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //请求通行令牌
                    requestAccessToken(answer.code);
                    break;
                // Any code other than ERR_OK ends the flow with RESULT_CANCELED.
                default:
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        }
    }
}
