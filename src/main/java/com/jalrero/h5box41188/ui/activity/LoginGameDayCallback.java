/*
 * Reads a list of LoginGameDayInfo and copies the num of the first entry into activity.pageCount.
 * A null or empty list, or a failure, leaves pageCount unchanged. onFinish always dismisses the
 * dialog. When reload is set it also calls loadGameDetail, so the detail load runs whether or not
 * the count arrived.
 */
package com.jalrero.h5box41188.ui.activity;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginGameDayInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ViewUtil;

import java.util.List;

class LoginGameDayCallback extends ResultCallback<List<LoginGameDayInfo>> {

    final GameDetailActivity activity;
    final ProgressDialog dialog;
    /**
     * Decides whether finishing this request chains into loadGameDetail.
     */
    final boolean reload;

    LoginGameDayCallback(GameDetailActivity activity, TypeToken<List<LoginGameDayInfo>> token,
                         ProgressDialog dialog, boolean reload) {
        super(token);
        this.activity = activity;
        this.dialog = dialog;
        this.reload = reload;
    }

    @Override
    public void onSuccess(int code, String codeMessage, List<LoginGameDayInfo> data) {
        // Only the first entry counts. With entries whose num values are 5 and 8, pageCount
        // becomes 5.
        if (data != null && data.size() != 0) {
            LoginGameDayInfo loginGameDayInfo = data.get(0);
            activity.pageCount = loginGameDayInfo.num;
        }
    }

    @Override
    public void onFailure(int code, Exception exception, String codeMessage) {
    }

    @Override
    public void onFinish(int code) {
        super.onFinish(code);
        ViewUtil.dismissDialog(activity, dialog);
        if (reload) {
            activity.loadGameDetail();
        }
    }
}
