package com.jalrero.h5box41188.framwork.vl;

/**
 * 数据模型基类，由ModelManager按类创建（需要无参构造函数）
 */
public class BaseModel {
}
