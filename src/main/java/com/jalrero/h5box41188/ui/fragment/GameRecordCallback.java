/*
 * Fills MeFragment's game record section from the record response. The section is shown when at
 * least one record arrives and hidden otherwise. Null or empty data goes through onFailure, so
 * both cases hide the layout the same way.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

class GameRecordCallback extends ResultCallback<List<GameInfo>> {
    final MeFragment fragment;

    GameRecordCallback(MeFragment fragment, TypeToken < List < GameInfo >> typeToken){
        super(typeToken);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e, String msg) {
        fragment.binding.gameRecordLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int code, String msg, List<GameInfo> data) {
        if (data == null || data.size() == 0) {
            onFailure(code, null, msg);
        } else {
            LogUtil.info("MeFragment", " gameRecordSize : " + data.size());
            // The section is made visible before the adapter's items are replaced with the
            // received list.
            fragment.binding.gameRecordLayout.setVisibility(View.VISIBLE);
            fragment.gameAdapter.setItems(data);
        }
    }
}
