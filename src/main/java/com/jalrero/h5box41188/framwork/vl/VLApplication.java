/*
 * Owns the app-wide ModelManager: onCreate creates it and lets subclasses register models, and
 * getModel forwards lookups to it.
 */
package com.jalrero.h5box41188.framwork.vl;

import android.app.Application;

/**
 * Application基类，负责注册和提供数据模型
 */
public class VLApplication extends Application {

    protected ModelManager modelManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // modelManager is created before registerModels, so subclasses can register into it.
        modelManager = new ModelManager();
        registerModels();
    }

    /**
     * 子类在此注册模型
     */
    protected void registerModels() {
    }

    /**
     * modelManager is null until onCreate runs, so call this only after the application has been
     * created.
     */
    public <T extends BaseModel> T getModel(Class<T> modelClass) {
        return modelManager.getModel(modelClass);
    }
}
