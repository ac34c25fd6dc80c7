/*
 * Callback that GameApplication.initPush() hands to the push agent; on registration it only logs
 * the id with an "umeng " prefix.
 */
package com.jalrero.h5box41188;

import com.jalrero.h5box41188.framwork.LogUtil;
import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {
    final GameApplication application;

    PushRegisterCallback(GameApplication application) {
        this.application = application;
    }

    @Override
    public void onRegistered(String registrationId) {
        LogUtil.info("umeng " + registrationId);
    }
}
