/*
 * News detail parameters that name the item by one id string.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 资讯详情参数
 */
public class ZiXunDetailReq extends BaseReq {
    public String id;
}
