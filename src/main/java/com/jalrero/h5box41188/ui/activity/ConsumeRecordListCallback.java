/*
 * Receives consume records for ChargeOrCosumeDetailActivity and, on every success, calls
 * appendRecords with the loadMore flag chosen at construction. A failure only toasts msg and
 * leaves the records untouched.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.ConsumeRecordInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class ConsumeRecordListCallback extends ResultCallback<List<ConsumeRecordInfo>> {
    final ChargeOrCosumeDetailActivity activity;
    final boolean loadMore;

    ConsumeRecordListCallback(ChargeOrCosumeDetailActivity chargeOrCosumeDetailActivity, TypeToken<List<ConsumeRecordInfo>> typeToken, boolean loadMore) {
        super(typeToken);
        this.activity = chargeOrCosumeDetailActivity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int code, String msg, List<ConsumeRecordInfo> resp) {
        // The records are copied into a fresh raw ArrayList, so a null resp still produces a call.
        // For example, a null resp with loadMore false calls appendRecords with an empty list and
        // false.
        List recordInfos = new ArrayList();
        if (resp != null) {
            for (ConsumeRecordInfo info : resp) {
                recordInfos.add(info);
            }
        }
        this.activity.appendRecords(recordInfos, this.loadMore);
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        ToastUtil.showToast(this.activity.getApplicationContext(), msg);
    }
}
