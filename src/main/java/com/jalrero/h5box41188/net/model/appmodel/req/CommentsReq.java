/*
 * Paged comment list parameters, adding a huodongid to BasePageReq's paging.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 活动评论列表参数
 */
public class CommentsReq extends BasePageReq {
    public String huodongid;
}
