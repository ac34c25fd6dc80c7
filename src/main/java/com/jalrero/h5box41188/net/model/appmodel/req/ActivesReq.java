package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 活动列表参数
 */
public class ActivesReq extends BasePageReq {
}
