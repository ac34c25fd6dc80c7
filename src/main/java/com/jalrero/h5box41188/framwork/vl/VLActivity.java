/*
 * Base activity that remembers the last loading dialog LoadingDialogs.show opened, so
 * isRequesting() becomes false once that dialog is dismissed.
 */
package com.jalrero.h5box41188.framwork.vl;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;

/**
 * Activity最底层的基类
 */
public class VLActivity extends FragmentActivity {

    /**
     * The progress dialog LoadingDialogs.show last opened for this activity.
     */
    ProgressDialog loadingDialog;

    /**
     * 请求进行中：本Activity的加载对话框正在显示
     */
    protected boolean isRequesting() {
        // The null check covers an activity that has not opened a loading dialog yet.
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
