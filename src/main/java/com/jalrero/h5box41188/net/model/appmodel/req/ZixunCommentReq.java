/*
 * Paged news comment list parameters keyed by one id string.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 资讯评论列表参数
 */
public class ZixunCommentReq extends BasePageReq {
    public String id;
}
