/*
 * Resets a forgotten password with an SMS code. sendCode asks LoginModel to send a code to the
 * typed number and gives the callback a random auth code and a progress dialog; resetPassword
 * checks the number, the typed code against the saved one and the new password, then calls
 * retrievePwd. Both are reached through onClick. Message 11 drives a countdown that restores the
 * code button once it ends.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.binding.ActivityForgetPwdBinding;
import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.PreferenceUtil;
import com.jalrero.h5box41188.util.ToastUtil;

public class ForgetPwdActivity extends BaseFragmentActivity implements View.OnClickListener {
    ActivityForgetPwdBinding binding;
    /**
     * Seconds left on the code button; reset to 60 each time the countdown ends.
     */
    public int countdown = 60;
    public int countdownInterval = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        // The layout is inflated before super.onCreate, so the base class's setup can already use
        // the binding when it calls initData.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tvCode.setOnClickListener(this);
        binding.tvLoginAccount.setOnClickListener(this);
    }

    @Override
    public void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        switch (msg.what) {
            // Each message 11 takes one second off and re-sends itself after countdownInterval ms;
            // from 60 it shows 59 to 1, and when the count hits 0 the button becomes clickable,
            // gets its label back and the count goes back to 60.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_login_account:
                // The account button submits the reset; it is not a link to the login screen.
                resetPassword();
                break;
            default:
                break;
        }
    }

    public void sendCode() {
        String strPhone = binding.etPhone.getText().toString();
        // validatePhone returns true on bad input and has already shown the toast, so this only
        // returns.
        if (validatePhone(strPhone)) {
            return;
        }
        ProgressDialog progressDialog = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // The random auth code goes both into the request and to the callback, so both sides hold
        // the same value.
        String authcode = CommonUtils.getRandom();
        GameApplication.getInstance().getModel(LoginModel.class).
                phoneCode("ForgetPwdActivity",1, strPhone, authcode,
                        new ForgetPwdSendCodeCallback(this, new ForgetPwdSendCodeTypeToken(this), authcode,
                                progressDialog));
    }

    /**
     * Inverted result: true means the number is empty or fails CommonUtils.isMobile.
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

    public void resetPassword() {
        String strPhone = binding.etPhone.getText().toString();
        if (validatePhone(strPhone)) {
            return;
        }
        String strCode = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(strCode)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_code));
            return;
        }
        // The typed code must equal the value saved under this preference key; if nothing is saved
        // the user must ask for a new code first.
        String code = PreferenceUtil.getString(getApplicationContext(), "function_phone_code", "");
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.agin_get_code));
            return;
        }
        if (!strCode.equals(code)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_code_diffrence));
            return;
        }

        // The new password is checked only for being empty, after the code has already matched.
        String pwd = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_pwd_tip));
            return;
        }
        ProgressDialog pd = LoadingDialogs.show(this, getString(android.R.string.dialog_alert_title),
                getString(R.string.doing), false);
        // The reset request sends the new password, the number and the code; its callback gets
        // this activity and the progress dialog.
        GameApplication.getInstance().getModel(LoginModel.class).retrievePwd("ForgetPwdActivity", pwd, strPhone, strCode,
             new ForgetPwdResultCallback(this,
                        new ForgetPwdSubmitTypeToken(this),pd));
    }
}
