/*
 * Paged game comment parameters whose id and app_id strings start null.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 游戏评论列表参数
 */
public class GameCommentsReq extends BasePageReq {
    public String id;
    public String app_id;
}
