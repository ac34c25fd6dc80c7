/*
 * Nickname edit screen. It is prefilled from the current login info, submitted with the title
 * bar's right button through UpdateNickNameClickListener, and sent with LoginModel.updateInfo. The
 * progress dialog and the new name go to UpdateNickNameCallback, which handles the reply.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityUpdateNicknameBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.util.ToastUtil;

public class UpdateNickNameActivity extends BaseNavBackActivity {
    ActivityUpdateNicknameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it is ready if the base class calls
        // initData, which reads it, during onCreate.
        binding = DataBindingUtil.setContentView(UpdateNickNameActivity.this, R.layout.activity_update_nickname);
        super.onCreate(savedInstanceState);
        initTitleBar(binding.tbTitleBar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.etNickname.setText(UserSession.getInstance().getLoginInfo().nickname);
        binding.tbTitleBar.setOnRightNavClickListener(new UpdateNickNameClickListener(UpdateNickNameActivity.this));
    }


    public void submitNickName() {
        String name = binding.etNickname.getText().toString();

        // Only empty input is rejected; a name made only of spaces is sent as typed.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.nickname_is_not_null));
            return;
        }

        ProgressDialog dialog = LoadingDialogs.show(UpdateNickNameActivity.this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        // The dialog is not dismissed here; UpdateNickNameCallback receives it along with name.
        GameApplication.getInstance().getModel(LoginModel.class).updateInfo("UpdateNickNameActivity", name, UserSession.getInstance().getLoginInfo().token, new UpdateNickNameCallback(this, new UpdateNickNameTypeToken(UpdateNickNameActivity.this), name, dialog));
    }

}
