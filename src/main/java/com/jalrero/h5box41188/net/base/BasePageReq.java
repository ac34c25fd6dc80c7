/*
 * Paging fields; unset requests ask for page 1 of 5 items.
 */
package com.jalrero.h5box41188.net.base;

public class BasePageReq extends BaseReq {
    public int num = 5;//pageSize
    public int p = 1;//page
}
