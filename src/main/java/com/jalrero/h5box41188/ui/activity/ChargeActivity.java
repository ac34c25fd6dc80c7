/*
 * Tops up the account by a money amount passed in the intent, through WeChat Pay or Alipay.
 * initView reads the amount, shows it with its coin value and wires the two pay buttons. Each
 * button shows a progress dialog and asks WXmodel to prepare an order; the callbacks, which get
 * this activity, then call onWxPrepared or onAlipayPrepared, which build the matching pay method
 * from PayFactory and start it.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityChargeBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.control.pay.AliPay;
import com.jalrero.h5box41188.control.pay.PayFactory;
import com.jalrero.h5box41188.control.pay.WXPay;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.wxmodel.WXmodel;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PrepareAlipayResp;
import com.jalrero.h5box41188.net.model.wxmodel.reqresp.PreparePayResp;
import com.jalrero.h5box41188.net.parser.CodeResultParser;

public class ChargeActivity extends BaseNavBackActivity implements View.OnClickListener {
    float amount;
    ActivityChargeBinding binding;

    /**
     * Entry point that puts the amount in the extra that initView reads back.
     */
    public static void startCharge(Activity activity, float amount) {
        Intent intent = new Intent(activity, ChargeActivity.class);
        intent.putExtra("extra_money", amount);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        amount = getIntent().getFloatExtra("extra_money", 0f);
        // A missing extra reads as 0, so a screen opened without an amount closes itself before
        // any layout is set.
        if (amount == 0f) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        initTitleBar(binding.tbTitleBar);
        // Coins are shown at ten per unit of money, so an amount of 6.0 shows 60.0.
        binding.tvCoin.setText(String.valueOf(amount * 10.0F));
        binding.tvMoney.setText(String.valueOf(amount));
        binding.tvPayWx.setOnClickListener(this);
        binding.tvPayZfb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_wx:
                payWithWx();
                break;
            case R.id.tv_pay_zfb:
                payWithAlipay();
                break;
            default:
                break;
        }
    }

    private void payWithWx() {
        final ProgressDialog pd = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // The user id is parsed from the session, so a non-numeric id throws
        // NumberFormatException; the amount is cast to int, so 9.9 is sent as 9, and the time is
        // sent in whole seconds.
        GameApplication.getInstance().getModel(WXmodel.class).preparePay("ChargeActivity", Integer.parseInt
                (UserSession.getInstance().getLoginInfo().user_id), "游戏充值", (int) amount, System.currentTimeMillis() / 1000,
                new ChargePreparePayCallback(this,new ChargePreparePayTypeToken(this), new CodeResultParser<PreparePayResp>(),pd));
    }

    private void payWithAlipay() {
        final ProgressDialog pd = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // Same order request as the WeChat path, but for Alipay and with its own response type and
        // parser.
        GameApplication.getInstance().getModel(WXmodel.class).prepareAliPay("ChargeActivity", Integer.parseInt
                        (UserSession.getInstance().getLoginInfo().user_id), "游戏充值", (int) amount,
                System.currentTimeMillis() / 1000, new ChargePrepareAlipayCallback(this,
                        new ChargePrepareAlipayTypeToken(this), new CodeResultParser<PrepareAlipayResp>(),pd));
    }
    void onWxPrepared(PreparePayResp resp){
        // Every field of the prepared order goes straight to the WeChat pay method; the timestamp
        // is turned into a string first.
        PayFactory.createPayMethod(WXPay.class, this, resp.appid, resp.partnerid, resp.prepayid, resp
                        .packageInfo, resp.noncestr, resp.timestamp + "", resp.sign).pay();
    }
    void onAlipayPrepared(PrepareAlipayResp resp){
        // Alipay needs only the order info string from the prepared response.
        PayFactory.createPayMethod(AliPay.class, this, resp.orderinfo).pay();
    }
}
