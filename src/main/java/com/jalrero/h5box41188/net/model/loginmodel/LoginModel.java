/*
 * Wraps each account endpoint in one method. Each method copies its arguments into a request
 * object from the req package and passes tag, endpoint URL, request and callback to
 * HttpRequest.request, which reports a typed result to the caller's ResultCallback: LoginInfo for
 * the logins and String for the rest. No state is kept between calls, so the methods can be called
 * in any order. The three built login paths share one URL and differ by the type value on
 * BaseLoginReq. Mobile binding, unbinding and password reset all reuse RetrievePwdReq.
 */
package com.jalrero.h5box41188.net.model.loginmodel;

import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.framwork.vl.BaseModel;
import com.jalrero.h5box41188.net.HttpRequest;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginForAuthReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginQuikReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.LoginReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.PhoneCodeReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.RetrievePwdReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.UpdateHeaderReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.UpdateInfoReq;
import com.jalrero.h5box41188.net.model.loginmodel.req.UpdatePwdReq;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.UserInfoResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//网络请求相关
public class LoginModel extends BaseModel {
    /**
     * Account-password login: BaseLoginReq's comment gives type 1 as username and password
     * sign-in.
     */
    public void loginNormal(final String tag, String username, String password,
                            ResultCallback<LoginInfo> resultCallback) {
        LoginReq loginReq = new LoginReq();
        loginReq.type = 1;
        loginReq.username = username;
        loginReq.password = password;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/Index/login", loginReq, resultCallback);
    }

    /**
     * WeChat login sets type 2 and the caller's IP, then convert fills the token and profile
     * fields from userinfoResp, so userinfoResp must not be null.
     */
    public void loginForWX(final String tag, String last_login_ip, String accessToken,
                           UserInfoResp userinfoResp,
                           ResultCallback<LoginInfo> resultCallback) {
        LoginForAuthReq loginForAuthReq = new LoginForAuthReq();
        loginForAuthReq.type = 2;
        loginForAuthReq.last_login_ip = last_login_ip;
        loginForAuthReq.convert(accessToken, userinfoResp);
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/Index/login", loginForAuthReq, resultCallback);
    }

    /**
     * Sends a request the caller built, unchanged, so its type must already be set or it goes out
     * as the int default 0.
     */
    public void loginAuth(final String tag, LoginForAuthReq loginForAuthReq,
                          ResultCallback<LoginInfo> resultCallback) {
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/Index/login", loginForAuthReq, resultCallback);
    }

    /**
     * Quick login by phone sets type 3, and the caller's app_id overwrites LoginQuikReq's default
     * of "0".
     */
    public void loginQuik(final String tag, String last_login_ip, String app_id, String password,
                          ResultCallback<LoginInfo> resultCallback) {
        LoginQuikReq loginQuikReq = new LoginQuikReq();
        loginQuikReq.type = 3;
        loginQuikReq.last_login_ip = last_login_ip;
        loginQuikReq.app_id = app_id;
        loginQuikReq.password = password;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/Index/login", loginQuikReq, resultCallback);
    }

    /**
     * All three passwords are sent as given, with no local check that user_pwd equals repeat_pwd.
     */
    public void updatePwd(final String tag, String token, String former_pwd, String user_pwd,
                          String repeat_pwd, ResultCallback<String> resultCallback) {
        UpdatePwdReq updatePwdReq = new UpdatePwdReq();
        updatePwdReq.token = token;
        updatePwdReq.former_pwd = former_pwd;
        updatePwdReq.user_pwd = user_pwd;
        updatePwdReq.repeat_pwd = repeat_pwd;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/update_password", updatePwdReq, resultCallback);
    }

    /**
     * Password reset by mobile and verification code; token stays null on this request.
     */
    public void retrievePwd(final String tag, String user_pwd, String mobile, String mcode,
                            ResultCallback<String> resultCallback) {
        RetrievePwdReq retrievePwdReq = new RetrievePwdReq();
        retrievePwdReq.user_pwd = user_pwd;
        retrievePwdReq.mobile = mobile;
        retrievePwdReq.mcode = mcode;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/retrieve_password", retrievePwdReq, resultCallback);
    }

    public void bindOrUnbindMobile(final String tag, boolean isBind, String mobile, String mcode, String token,
                                   ResultCallback<String> resultCallback) {
        RetrievePwdReq retrievePwdReq = new RetrievePwdReq();
        retrievePwdReq.mobile = mobile;
        retrievePwdReq.mcode = mcode;
        retrievePwdReq.token = token;
        // isBind picks the endpoint, add_mobile when true and del_mobile when false, and sends the
        // same mobile, mcode and token either way.
        HttpRequest.request(tag, isBind ? "http://www.gamebox.example/phone.php?s=/index/add_mobile"
                        : "http://www.gamebox.example/phone.php?s=/index/del_mobile", retrievePwdReq,
                resultCallback);
    }

    /**
     * Only mobile and token are set here, so mcode goes out null, unlike the false branch of
     * bindOrUnbindMobile.
     */
    public void unBindMobile(final String tag, String mobile, String token,
                             ResultCallback<String> resultCallback) {
        RetrievePwdReq retrievePwdReq = new RetrievePwdReq();
        retrievePwdReq.mobile = mobile;
        retrievePwdReq.token = token;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/del_mobile", retrievePwdReq, resultCallback);
    }

    /**
     * Sends the new nickname together with the token.
     */
    public void updateInfo(final String tag, String nickname, String token,
                           ResultCallback<String> resultCallback) {
        UpdateInfoReq updateInfoReq = new UpdateInfoReq();
        updateInfoReq.nickname = nickname;
        updateInfoReq.token = token;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/update_info", updateInfoReq, resultCallback);
    }

    /**
     * type is passed through unchanged to select the kind of code to send, per PhoneCodeReq's
     * comment.
     */
    public void phoneCode(final String tag, int type, String mobile, String mcode,
                          ResultCallback<String> resultCallback) {
        PhoneCodeReq phoneCodeReq = new PhoneCodeReq();
        phoneCodeReq.type = type;
        phoneCodeReq.mobile = mobile;
        phoneCodeReq.mcode = mcode;
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/send", phoneCodeReq, resultCallback);
    }

    /**
     * The token travels in the request object, while the photo path goes in a separate map.
     */
    public void updateHeader(final String tag, String token, String photoUrl,
                             ResultCallback<String> resultCallback) {
        UpdateHeaderReq updateHeaderReq = new UpdateHeaderReq();
        updateHeaderReq.token = token;
        // The map holds a list per key, so the single path is wrapped in a one-element list under
        // photo_url before it reaches the HttpRequest.request overload that takes the map.
        Map<String, List<String>> fileMap = new HashMap<>();
        List<String> photoUrls = new ArrayList<>();
        photoUrls.add(photoUrl);
        fileMap.put("photo_url", photoUrls);
        HttpRequest.request(tag, "http://www.gamebox.example/phone.php?s=/index/update_headimg", fileMap, updateHeaderReq, resultCallback);
    }
}
