/*
 * Coin balance screen: it shows the amount from the current login info and opens ChargeActivity
 * with the amount typed in. It also offers a drop-down linking to charge and consumption details.
 * showPopMore builds the popup once and reuses it, and its two entries share onClick with the
 * charge button.
 */
package com.jalrero.h5box41188.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityMyCoinBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.util.ToastUtil;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class MyCoinActivity extends BaseNavBackActivity implements View.OnClickListener {
    ActivityMyCoinBinding binding;
    PopupWindow popupWindow;
    View moreView;

    @Override
    protected void initView() {
        super.initView();
        // The layout is inflated here rather than in onCreate, so binding can only be used after
        // initView has run.
        binding = DataBindingUtil.setContentView(MyCoinActivity.this, R.layout.activity_my_coin);
        initTitleBar(binding.tbTitleBar);


        binding.tbTitleBar.setOnRightNavClickListener(new MyCoinClickListener(MyCoinActivity.this));
        binding.tvCharge.setOnClickListener(this);
        // The balance is read once, when the view is built, and shown as text.
        binding.tvConin.setText(UserSession.getInstance().getLoginInfo().amount);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    /**
     * Creates the popup on the first call only. Later calls reuse it and just anchor it below v
     * again.
     */
    public void showPopMore(View v) {
        if (popupWindow == null) {
            moreView = getLayoutInflater().inflate(R.layout.pop_coin_more, null);
            moreView.findViewById(R.id.tv_charger_detail).setOnClickListener(this);
            moreView.findViewById(R.id.tv_consumer_detail).setOnClickListener(this);

            // Width is one third of the screen, for example 360px on a 1080px-wide screen, and
            // height wraps the content.
            popupWindow = new PopupWindow(moreView, ScreenUtils.getScreenWidth(MyCoinActivity.this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Focusable, touchable outside and given a background drawable, so a touch outside
            // dismisses the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        popupWindow.showAsDropDown(v);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_charge:
                String amount = binding.etMoney.getText().toString();
                // Empty input and input that Float.parseFloat rejects both show the same prompt to
                // enter an amount.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入充值金额");
                    return;
                }

                try {
                    ChargeActivity.startCharge(MyCoinActivity.this, Float.parseFloat(amount));
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(getApplicationContext(), "请输入充值金额");
                }
                break;
            case R.id.tv_charger_detail:
                // The detail entries live inside moreView, so popupWindow always exists when they
                // are clicked. It is dismissed before the new screen opens.
                popupWindow.dismiss();
                // The charge-detail entry sends 1 and the consume-detail entry sends 2.
                ChargeOrCosumeDetailActivity.start(MyCoinActivity.this, 1);
                break;
            case R.id.tv_consumer_detail:
                popupWindow.dismiss();
                ChargeOrCosumeDetailActivity.start(MyCoinActivity.this, 2);
                break;
        }
    }
}
