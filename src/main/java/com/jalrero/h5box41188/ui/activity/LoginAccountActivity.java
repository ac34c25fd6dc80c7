/*
 * Collects a username and password and logs in through LoginProxy while a blocking progress dialog
 * is shown. The username is validated first, then the password, so each tap shows at most one
 * toast. The forgot-password link opens ForgetPwdActivity with request code 11. The click
 * listeners are attached in initData.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.binding.ActivityLoginAccountBinding;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.util.ToastUtil;

public class LoginAccountActivity extends BaseFragmentActivity implements View.OnClickListener {

    ActivityLoginAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so it exists when initData attaches
        // listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tvLoginAccount.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_login_account: login();
                break;
            case R.id.tv_forget_pwd:
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), 11);
                break;
        }
    }

    public void login(){
        String username = binding.etAccount.getText().toString();
        if (TextUtils.isEmpty(username)){
            ToastUtil.showToast(getApplicationContext(),getString(R.string.input_username_tip));
        }else {
            String password = binding.etPwd.getText().toString();
            if (TextUtils.isEmpty(password)){
                ToastUtil.showToast(getApplicationContext(),getString(R.string.input_pwd_tip));
            }else {
                ProgressDialog dialog = LoadingDialogs.showLoading(this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
                // The callback receives the credentials and the dialog, so closing the dialog and
                // handling the result happen there.
                LoginProxy.getInstance(getApplicationContext()).loginWithPassword(username, password, new LoginAccountCallback(this, new LoginAccountTypeToken(this),username,password,dialog ));
            }
        }
    }
}
