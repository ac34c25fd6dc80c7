/*
 * Password change screen. The title bar's right button, through UpdatePwdClickListener, triggers
 * submitPwd, which validates the old and new passwords and sends them with LoginModel.updatePwd.
 * The progress dialog goes to UpdatePwdCallback together with the request.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityUpdatePwdBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.util.ToastUtil;

public class UpdatePwdActivity extends BaseNavBackActivity{
    ActivityUpdatePwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, and the title bar is set up afterwards from
        // it.
        binding = DataBindingUtil.setContentView(UpdatePwdActivity.this, R.layout.activity_update_pwd);
        super.onCreate(savedInstanceState);
        initTitleBar(binding.tbTitleBar);

        binding.tbTitleBar.setOnRightNavClickListener(new UpdatePwdClickListener(UpdatePwdActivity.this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    public void submitPwd() {
        String oldPwd = binding.etOldPwd.getText().toString();
        String newPwd = binding.etNewPwd.getText().toString();

        // Validation stops at the first failure and has already shown its toast, so this method
        // only returns.
        if (isInputInvalid(oldPwd, newPwd)) return;

        ProgressDialog dialog = LoadingDialogs.show(UpdatePwdActivity.this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        // newPwd is passed for both of the last two password arguments, so no separate
        // confirmation field is read here.
        GameApplication.getInstance().getModel(LoginModel.class).updatePwd("UpdatePwdActivity", UserSession.getInstance().getLoginInfo().token, oldPwd, newPwd, newPwd, new UpdatePwdCallback(this, new UpdatePwdTypeToken(UpdatePwdActivity.this), dialog));
    }
    /**
     * Returns true, after showing a toast, when the input must be rejected. The checks run in
     * order: old empty, then new empty, then equal. For example, old "abc" with new "abc" passes
     * both emptiness checks and fails on equality.
     */
    public boolean isInputInvalid(String oldpwd, String newpwd) {
        if (TextUtils.isEmpty(oldpwd)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_old_pwd_isnull_tip));
            return true;
        } else if (TextUtils.isEmpty(newpwd)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.input_new_pwd_isnull_tip));
            return true;
        } else if (oldpwd.equals(newpwd)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.pwds_is_equal));
            return true;
        }

        return false;
    }

}
