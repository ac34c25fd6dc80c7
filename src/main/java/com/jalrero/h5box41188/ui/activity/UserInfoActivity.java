/*
 * Shows the signed-in user's profile from UserSession and sends each row to an editor screen or to
 * the avatar flow. The avatar flow is a chain of activity results. The source dialog starts the
 * camera, writing to a fixed cache file, or the gallery picker. Either result starts a crop into a
 * second fixed file, and the crop result uploads that file through LoginModel. All editors share
 * one request code, and an OK result from any of them reloads the view from the session.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.framwork.vl.LoadingDialogs;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.util.ActivityLauncher;
import com.jalrero.h5box41188.util.CommonUtils;
import com.jalrero.h5box41188.util.glide.ImageLoader;

import java.io.File;

/**
 * 个人信息：头像（拍照或相册，裁剪后上传）、昵称、手机号、修改密码、退出登录。
 * 资料有改动时结果为 RESULT_OK，退出登录时为 RESULT_FIRST_USER。
 */
public class UserInfoActivity extends BaseNavBackActivity implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * onActivityResult branches on these codes. The three editor screens share REQUEST_EDIT
     * because each only needs a refresh afterwards.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_EDIT = 4;

    // 拍照和裁剪的输出文件（应用的外部缓存目录，相机和裁剪程序可以写入）
    private static final String CAMERA_FILE = "head_camera.jpg";
    /**
     * The same names are reused every time, so each new photo or crop overwrites the previous
     * file.
     */
    private static final String CROP_FILE = "head_crop.jpg";

    ImageView ivHead;
    TextView tvNickname;
    TextView tvMobile;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_user_info);
        initTitleBar(findViewById(R.id.tb));

        ivHead = findViewById(R.id.iv_head);
        tvNickname = findViewById(R.id.tv_nickname);
        tvMobile = findViewById(R.id.tv_mobile);
        findViewById(R.id.rl_head).setOnClickListener(this);
        findViewById(R.id.rl_nickname).setOnClickListener(this);
        findViewById(R.id.rl_mobile).setOnClickListener(this);
        findViewById(R.id.rl_pwd).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshUserInfo();
    }

    /**
     * 从会话重新读取用户信息填入界面
     */
    void refreshUserInfo() {
        // Requires a logged-in session, since the result of getLoginInfo is used without a null
        // check.
        LoginInfo loginInfo = UserSession.getInstance().getLoginInfo();
        tvNickname.setText(loginInfo.nickname);
        ImageLoader.getInstance().load(this, loginInfo.head_img, ivHead);
        // Shows the convertPhoneEntry form only for a non-empty number that passes isMobile.
        // Anything else, including a malformed number, shows the unbind_mobile text.
        if (!TextUtils.isEmpty(loginInfo.mobile) && CommonUtils.isMobile(loginInfo.mobile)) {
            tvMobile.setText(CommonUtils.convertPhoneEntry(loginInfo.mobile));
        } else {
            tvMobile.setText(R.string.unbind_mobile);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head:
                // The index of the chosen item arrives as which in onClick(DialogInterface, int).
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"拍照", "从相册选择"}, this)
                        .show();
                break;
            case R.id.rl_nickname:
                startActivityForResult(new Intent(this, UpdateNickNameActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_mobile:
                startActivityForResult(new Intent(this, BindUnBindPhoneActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_pwd:
                startActivityForResult(new Intent(this, UpdatePwdActivity.class), REQUEST_EDIT);
                break;
            case R.id.tv_logout:
                LoginProxy.getInstance(getApplicationContext()).logout();
                setResult(RESULT_FIRST_USER);
                finish();
                break;
        }
    }

    /**
     * 头像来源：0 拍照，1 相册
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 opens the gallery.
        if (which == 0) {
            // The camera is handed the Uri of CAMERA_FILE, and the REQUEST_CAMERA branch reads
            // that same file again rather than the result intent.
            ActivityLauncher.startCamera(this, REQUEST_CAMERA, Uri.fromFile(getHeadFile(CAMERA_FILE)));
        } else {
            // The picked image's content Uri comes back through data.getData() in the
            // REQUEST_GALLERY branch.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step ends the chain: no crop, upload or refresh follows.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Both image sources feed the same crop request with CROP_FILE as output, so the
                // REQUEST_CROP branch does not need to know where the image came from.
                ActivityLauncher.startCrop(this, REQUEST_CROP, Uri.fromFile(getHeadFile(CAMERA_FILE)),
                        Uri.fromFile(getHeadFile(CROP_FILE)));
                break;
            case REQUEST_GALLERY:
                ActivityLauncher.startCrop(this, REQUEST_CROP, data.getData(), Uri.fromFile(getHeadFile(CROP_FILE)));
                break;
            case REQUEST_CROP:
                // Uploads whatever the crop wrote. getHeadFile resolves to the same path here as
                // when the crop was started.
                uploadHeader(getHeadFile(CROP_FILE).getAbsolutePath());
                break;
            case REQUEST_EDIT:
                refreshUserInfo();
                // The activity stays open, so several edits still leave a single OK result for the
                // caller when it closes.
                setResult(RESULT_OK);
                break;
        }
    }

    private File getHeadFile(String name) {
        // Equal names always give the same path in the external cache directory, which lets the
        // camera, crop and upload steps meet at one file.
        return new File(getExternalCacheDir(), name);
    }

    /**
     * 上传裁剪后的头像；成功后 UserInfoCallback 更新会话并刷新界面
     */
    private void uploadHeader(String localFilePath) {
        // The dialog cannot be cancelled by the user. It is passed to UserInfoCallback together
        // with the activity.
        ProgressDialog dialog = LoadingDialogs.show(UserInfoActivity.this, getString(android.R.string.dialog_alert_title), getString(R.string.doing), false);
        // Sends the session token and the cropped file path. UserInfoTypeToken sets how the reply
        // is parsed.
        GameApplication.getInstance().getModel(LoginModel.class).updateHeader("UserInfoActivity",
                UserSession.getInstance().getLoginInfo().token, localFilePath,
                new UserInfoCallback(this, new UserInfoTypeToken(this), dialog));
    }
}
