/*
 * Sets up the app process. onCreate() runs the superclass setup, creates a Gson instance,
 * publishes the singleton, starts the QbSdk X5 environment and registers the push callback.
 * registerModels() adds three model classes to the inherited modelManager after the superclass's
 * own models.
 */
package com.jalrero.h5box41188;

import com.google.gson.Gson;
import com.jalrero.h5box41188.framwork.vl.VLApplication;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.net.model.loginmodel.LoginModel;
import com.jalrero.h5box41188.net.model.wxmodel.WXmodel;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.message.PushAgent;

/**
 * 每个App在启动时都会实例化它的Application
 */
public class GameApplication extends VLApplication {
    /**
     * Set only in onCreate(); getInstance() reads it and throws while it is still null.
     */
    private static GameApplication instance;

    /**
     * Fails fast with a NullPointerException instead of returning null, so callers never get a
     * half-missing application.
     */
    public static GameApplication getInstance() {
        if (instance == null) {
            throw new NullPointerException("GameApplication 尚未初始化");
        }
        return instance;
    }

    private Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        gson = new Gson();

        // Assigned after super.onCreate() returns, so a getInstance() call made during the
        // superclass's onCreate would throw.
        instance = this;

        // The null second argument means no init callback is passed to QbSdk.
        QbSdk.initX5Environment(getApplicationContext(), null);

        initPush();
    }

    @Override
    protected void registerModels() {
        // The superclass registers its models first, then this app's three models are added.
        super.registerModels();

        modelManager.registerModel(AppModel.class);
        modelManager.registerModel(LoginModel.class);
        modelManager.registerModel(WXmodel.class);
    }

    public void initPush() {
        // A new PushRegisterCallback holding this application replaces whatever register callback
        // the push agent had.
        PushAgent.getInstance(this).setRegisterCallback(new PushRegisterCallback(this));
    }
}
