/*
 * Keeps one instance per registered model class, created with the no-argument constructor, and
 * returns it by class.
 */
package com.jalrero.h5box41188.framwork.vl;

import java.util.HashMap;
import java.util.Map;

/**
 * 模型管理：每个注册的模型类只创建一个实例
 */
public class ModelManager {

    private final Map<Class<? extends BaseModel>, BaseModel> models = new HashMap<>();

    public void registerModel(Class<? extends BaseModel> modelClass) {
        try {
            // Registering a class again replaces its instance with a new one.
            models.put(modelClass, modelClass.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("无法创建模型 " + modelClass.getName(), e);
        }
    }

    /**
     * 未注册的模型类返回null
     */
    public <T extends BaseModel> T getModel(Class<T> modelClass) {
        // Lookup uses the exact class, so a model registered under a subclass is not found through
        // its parent class.
        return modelClass.cast(models.get(modelClass));
    }
}
