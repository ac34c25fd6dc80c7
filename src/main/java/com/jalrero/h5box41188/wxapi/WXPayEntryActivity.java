/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass the intent to the API's
 * handleIntent, which calls onResp. For a payment reply it maps the error code to a toast and
 * finishes. Replies of other types are only logged and leave the pay_result screen showing.
 */
package com.jalrero.h5box41188.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The whole reply is serialized with Gson for the log, with a new Gson built on each call.
        LogUtil.info("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = "
                + baseResp.errCode + " " + new Gson().toJson(baseResp));

        // 5: 微信支付的返回
        if (baseResp.getType() == 5) {
            final int errorCode = baseResp.errCode;
            String msg;
            // ERR_OK shows the success message, -1 the failure message, and every other code falls
            // into the cancelled message.
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = "支付成功";
                    break;

                case -1:
                    msg = "支付失败";
                    break;

                default:
                    msg = "取消支付";
            }
            ToastUtil.showToast(getApplicationContext(), msg);
            // finish is reached only for payment replies, and no activity result is set.
            finish();
        }
    }

}
