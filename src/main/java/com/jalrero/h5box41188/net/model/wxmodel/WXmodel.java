/*
 * Builds request objects for the server's payment prepay endpoints and for the WeChat OAuth token
 * and profile calls, then hands each to HttpRequest.post together with the caller's tag and a
 * ResultCallback typed to the expected response class. The methods keep no state of their own and
 * share only the APP_ID and APP_SECRET constants. Results come back only through the callbacks.
 * getUserInfo takes the access_token and openid that GetAccessTokenResp carries, and refreshToken
 * takes its refresh_token.
 */
package com.jalrero.h5box41188.net.model.wxmodel;

import com.jalrero.h5box41188.framwork.vl.BaseModel;
import com.jalrero.h5box41188.net.HttpRequest;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.wxmodel.req.AccessTokenReq;
import com.jalrero.h5box41188.net.model.wxmodel.req.PreparePayReq;
import com.jalrero.h5box41188.net.model.wxmodel.req.RefreshTokenReq;
import com.jalrero.h5box41188.net.model.wxmodel.req.UserInfoReq;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.GetAccessTokenResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PrepareAlipayResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PreparePayResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;

//微信授权与支付下单
public class WXmodel extends BaseModel {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Fills every PreparePayReq field from the arguments with no checks, so amount, body and
     * timestamp reach the server exactly as given.
     */
    public void preparePay(final String tag, int userId, String body, int amount, long timestamp,
                           ResultCallback<PreparePayResp> resultCallback) {
        PreparePayReq preparePayReq = new PreparePayReq();
        preparePayReq.user_id = userId;
        preparePayReq.body = body;
        preparePayReq.amount = amount;
        preparePayReq.timestamp = timestamp;
        HttpRequest.post(tag, "http://www.gamebox.example/phone.php?s=/Pay/wx_prepay", preparePayReq, resultCallback);
    }

    /**
     * Builds the same PreparePayReq as preparePay. Only the endpoint differs, and the reply parses
     * into PrepareAlipayResp, which holds a single order string, instead of the pay parameters in
     * PreparePayResp.
     */
    public void prepareAliPay(final String tag, int userId, String body, int amount, long timestamp,
                              ResultCallback<PrepareAlipayResp> resultCallback) {
        PreparePayReq preparePayReq = new PreparePayReq();
        preparePayReq.user_id = userId;
        preparePayReq.body = body;
        preparePayReq.amount = amount;
        preparePayReq.timestamp = timestamp;
        HttpRequest.post(tag, "http://www.gamebox.example/phone.php?s=/Pay/ali_prepay", preparePayReq, resultCallback);
    }

    /**
     * grant_type is fixed to authorization_code and code is passed through unchanged. The reply
     * parses into GetAccessTokenResp, whose errcode the caller must check.
     */
    public void getAccessToken(final String tag, String code, ResultCallback<GetAccessTokenResp> resultCallback) {
        AccessTokenReq accessTokenReq = new AccessTokenReq();
        accessTokenReq.appid = APP_ID;
        accessTokenReq.secret = APP_SECRET;
        accessTokenReq.code = code;
        accessTokenReq.grant_type = "authorization_code";
        HttpRequest.post(tag, "http://api.weixin.qq.com/sns/oauth2/access_token", accessTokenReq, resultCallback);
    }

    /**
     * Sends only appid, grant_type and the refresh token. The reply parses into the same
     * GetAccessTokenResp as getAccessToken, so callers can treat a new and a refreshed token
     * alike.
     */
    public void refreshToken(final String tag, String refreshToken, ResultCallback<GetAccessTokenResp> resultCallback) {
        RefreshTokenReq refreshTokenReq = new RefreshTokenReq();
        refreshTokenReq.appid = APP_ID;
        refreshTokenReq.grant_type = "refresh_token";
        refreshTokenReq.refresh_token = refreshToken;
        HttpRequest.post(tag, "http://api.weixin.qq.com/sns/oauth2/refresh_token", refreshTokenReq, resultCallback);
    }

    /**
     * Both arguments usually come from a GetAccessTokenResp: its access_token and its openid.
     */
    public void getUserInfo(final String tag, String accessToken, String openId, ResultCallback<UserInfoResp> resultCallback) {
        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.access_token = accessToken;
        userInfoReq.openid = openId;
        HttpRequest.post(tag, "http://api.weixin.qq.com/sns/userinfo", userInfoReq, resultCallback);
    }
}
