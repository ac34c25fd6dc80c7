/*
 * Receives a game's detail. A null payload is sent to onFailure, so the error layout shows.
 * Otherwise the detail is stored on the activity and bound, and the first comment load then starts
 * as non-silent.
 */
package com.jalrero.h5box41188.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.net.callback.ResultCallback;

class GameDetailCallback extends ResultCallback<GameDetailInfo> {

    final GameDetailActivity activity;

    GameDetailCallback(GameDetailActivity activity, TypeToken<GameDetailInfo> token) {
        super(token);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestState, String codeMessage, GameDetailInfo data) {
        // A null body counts as a failure, passed on with a null exception and the server's
        // message.
        if (data == null) {
            onFailure(requestState, null, codeMessage);
        } else {
	        activity.gameDetail = data;
	        activity.bindGameDetail(data);
			// 获取详情后直接加载评论
            activity.loadComments(false);
        }
    }

    @Override
    public void onFailure(int requestState, Exception exception, String codeMessage) {
        activity.binding.loadTipLayout.showError(codeMessage);
    }
}
