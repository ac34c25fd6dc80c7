/*
 * Started for a result by requestPermissions, it asks the system for the permissions listed in its
 * intent as soon as initData runs. When the system answers, it checks every requested permission
 * again, sets the result to 0 or 1 and closes.
 */
package com.jalrero.h5box41188.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.util.PermissionChecker;

/**
 * 申请权限的界面：结果 0 表示全部通过，1 表示有权限被拒绝。
 */
public class PermissionsActivity extends BaseFragmentActivity {

    private static final String EXTRA_PERMISSIONS = "extra_permissions";

    /**
     * Kept from the launching intent so that the final check covers the full requested set.
     */
    private String[] permissions;

    /**
     * The caller reads the outcome in onActivityResult under requestCode. Result 0 has the same
     * value as RESULT_CANCELED but means everything was granted here.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle saveInstance) {
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // The internal request code 1 is not checked when the answer arrives.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 以实际授权状态为准（申请被打断时 grantResults 为空）
        setResult(new PermissionChecker(this).anyMissing(this.permissions) ? 1 : 0);
        finish();
    }
}
