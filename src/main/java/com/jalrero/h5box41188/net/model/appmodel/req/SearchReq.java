/*
 * Search parameters holding one keyword string, which stays null until set.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 搜索参数
 */
public class SearchReq extends BaseReq {
    public String keyword;
}
