/*
 * Paged news list parameters where app_id defaults to "0" and post_type to 0.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 资讯列表参数
 */
public class ZiXunReq extends BasePageReq {
    public String app_id = "0";
    public int post_type = 0;
}
