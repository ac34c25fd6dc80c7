// Stand-in for the WeChat app as the old WeChat SDK (com.tencent.mm.sdk) reaches it. It answers
// like WeChat, by starting the app's <package>.wxapi activity with a response in the extras:
// - sign-in (SendAuth.Req): errCode 0 and a fresh code "<wxDeviceUser>.<nonce>", where wxDeviceUser
//   is the WeChat account of this device, a random id kept in SharedPreferences;
// - pay (PayReq): not paid, errCode -2 (cancelled), to <package>.wxapi.WXPayEntryActivity;
// - share (SendMessageToWX.Req): accepted and logged (tag WeChatStandIn) with what WeChat would show,
//   nothing comes back.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

class StandInWXAPI implements IWXAPI {

    private static final String EXTRA_TYPE = "_wx_standin_resp_type";
    private static final String EXTRA_ERR_CODE = "_wx_standin_resp_errcode";
    private static final String EXTRA_CODE = "_wx_standin_resp_code";

    private final Context context;

    StandInWXAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The SDK reads this level from the installed WeChat; here it is fixed, as if a supporting
     * WeChat were always installed.
     */
    @Override
    public int getWXAppSupportAPI() {
        // 已安装且支持登录、分享、支付的版本
        return 570425345;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        if (intent.getIntExtra(EXTRA_TYPE, 0) == 5) {
            resp = new PayResp();
        } else {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(EXTRA_CODE);
            resp = auth;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
        handler.onResp(resp);
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // The answer comes at once, with success, no WeChat screen and no consent step; in real
        // WeChat the user can deny (errCode -4) or cancel (-2).
        if (req instanceof SendAuth.Req) {
            Intent intent = entryIntent(".wxapi.WXEntryActivity");
            intent.putExtra(EXTRA_TYPE, 1);
            intent.putExtra(EXTRA_ERR_CODE, 0);
            intent.putExtra(EXTRA_CODE, deviceUser() + "." + UUID.randomUUID().toString().replace("-", ""));
            context.startActivity(intent);
            return true;
        }
        if (req instanceof PayReq) {
            // 这里不能真正付款：一律回答未支付（用户取消）
            Intent intent = entryIntent(".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_TYPE, 5);
            intent.putExtra(EXTRA_ERR_CODE, -2);
            context.startActivity(intent);
            return true;
        }
        // True is returned without showing WeChat, and no response reaches the app, whereas WeChat
        // answers a share with a SendMessageToWX.Resp sent to the wxapi activity.
        if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req share = (SendMessageToWX.Req) req;
            WXMediaMessage m = share.message;
            Log.i("WeChatStandIn", "share scene=" + share.scene + " url=" + m.mediaObject.webpageUrl + " title=" + m.title
                    + " description=" + m.description + " thumb=" + (m.thumbData == null ? 0 : m.thumbData.length));
            return true;
        }
        return false;
    }

    private Intent entryIntent(String activity) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    // 本机登录的微信账号，首次使用时生成并保存
    private String deviceUser() {
        SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
        String user = prefs.getString("device_user", null);
        if (user == null) {
            user = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString("device_user", user).commit();
        }
        return user;
    }
}
