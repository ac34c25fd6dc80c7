package com.jalrero.h5box41188.callback;

import android.os.Message;

/**
 * Fragment通知宿主Activity的回调，由宿主Activity实现
 */
public interface FragmentCallback {
    /**
     * @param action 动作，见IPullAction
     * @param msg    附带的消息
     */
    void dispatch(int action, Message msg);
}
