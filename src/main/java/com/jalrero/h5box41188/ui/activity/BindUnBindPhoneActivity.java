/*
 * Binds a phone number to the logged-in account, or unbinds it if one is already set, in two
 * steps: requestPhoneCode asks LoginModel to send an SMS code, and submitBind checks the typed
 * code before calling bindOrUnbindMobile. The mode is fixed in onCreate from the session's mobile
 * field and decides the title, the code type and the bind flag of the request. The title bar's
 * right button and the code view reach these methods through listener objects. A message-driven
 * countdown turns the code view back into a clickable button once it ends.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.binding.ActivityBindPhoneBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.ToastUtil;
import com.jalrero.h5box41188.util.PreferenceUtil;

public class BindUnBindPhoneActivity extends BaseNavBackActivity {
    ActivityBindPhoneBinding binding;
    LoginInfo userInfo;
    /**
     * True when the session has no mobile number, so this screen binds; otherwise it unbinds.
     */
    boolean isBindMode;
    /**
     * Seconds left on the code button; public so the countdown can be set from outside, and reset
     * to 60 whenever it reaches 0.
     */
    public int countdown = 60;
    public int countdownInterval = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        super.onCreate(savedInstanceState);
        initTitleBar(binding.tbTitleBar);
        userInfo = UserSession.getInstance().getLoginInfo();
        // Read once at creation, so the mode stays fixed for the life of this screen.
        isBindMode = TextUtils.isEmpty(userInfo.mobile);
        binding.tbTitleBar.setTitleText(isBindMode?getString(R.string.bind_phone):getString(R.string.unbind_phone));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tbTitleBar.setOnRightNavClickListener(new BindUnBindPhoneSubmitClickListener(this));
        binding.tvCode.setOnClickListener(new BindUnBindPhoneSendCodeClickListener(this));
    }

    @Override
    public void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        switch (msg.what) {
            // Each message 11 takes one second off and re-sends itself after countdownInterval ms;
            // starting from 60 the button reads 59 down to 1, and the message that brings it to 0
            // makes it clickable, restores its label and resets the count to 60.
            case 11:
                countdown--;
                if (countdown == 0) {
                    binding.tvCode.setClickable(true);
                    binding.tvCode.setText(getString(R.string.get_msg_code));
                    countdown = 60;
                } else {
                    binding.tvCode.setText(String.valueOf(countdown));
                    mainHandler.sendEmptyMessageDelayed(11, countdownInterval);
                }
                break;
            default:
                break;
        }
    }

    public void submitBind(){
        String strPhone = binding.etPhone.getText().toString();
        // validatePhone returns true on bad input, so this returns early after it has shown its
        // own toast.
        if (validatePhone(strPhone)) {
            return;
        }
        String strCode = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(strCode)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_code));
            return;
        }
        // The typed code is compared with the value saved under this preference key; an empty
        // value means no code is on record, so the user is asked to get a new one.
        String code = PreferenceUtil.getString(getApplicationContext(), "function_phone_code", "");
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.agin_get_code));
            return;
        }
        if (!strCode.equals(code)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_code_diffrence));
            return ;
        }
        ProgressDialog pd = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // The bind flag, the number, the code and the session token go together in one call; the
        // callback also gets the number and the progress dialog.
        GameApplication.getInstance().getModel(LoginModel.class).bindOrUnbindMobile(
                "BindUnBindPhoneActivity",isBindMode, strPhone, strCode, userInfo.token,
                new BindUnBindPhoneBindCallback(this, new BindUnBindPhoneBindTypeToken(this),strPhone,pd));
    }

    public void requestPhoneCode() {
        String strPhone = binding.etPhone.getText().toString();
        if (validatePhone(strPhone)) {
            return;
        }
        ProgressDialog progressDialog = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // A random auth code is made here and passed both in the request and to the callback, so
        // the callback sees the same value that was sent.
        String authcode = CommonUtils.getRandom();
        // The code type sent to the server depends on isBindMode.
        GameApplication.getInstance().getModel(LoginModel.class).phoneCode("BindUnBindPhoneActivity",isBindMode?2:3, strPhone, authcode,
                new BindUnBindPhoneSendCodeCallback(this, new BindUnBindPhoneSendCodeTypeToken(this),authcode,progressDialog));
    }

    /**
     * Inverted result: true means the number is empty or not a valid mobile number, and the user
     * has already been told why.
     */
    private boolean validatePhone(String strPhone) {
        if (TextUtils.isEmpty(strPhone)) {
            //show phone not empty
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_phone_tip));
            return true;
        }
        if (!CommonUtils.isMobile(strPhone)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_phone_format_error_tip));
            return true;
        }
        return false;
    }
}
