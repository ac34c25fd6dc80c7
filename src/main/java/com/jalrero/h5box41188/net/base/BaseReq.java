package com.jalrero.h5box41188.net.base;

/**
 * 请求参数的基类，子类的public字段即为表单参数
 */
public class BaseReq {
}
