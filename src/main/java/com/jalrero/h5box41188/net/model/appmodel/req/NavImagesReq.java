/*
 * Banner request parameters with two ints, type_id and sum, that default to zero.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 主页下bannel参数
 */
public class NavImagesReq extends BaseReq {
    public int type_id;
    public int sum;
}
