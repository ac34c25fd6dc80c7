/*
 * Game detail parameters that add a single gameid string to BaseReq.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 游戏详情参数
 */
public class GameDetailReq extends BaseReq {
    public String gameid;
}
