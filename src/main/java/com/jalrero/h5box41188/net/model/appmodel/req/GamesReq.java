/*
 * Paged game list parameters where where5 and where7 default to 1 and where1 starts null.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 游戏列表参数
 */
public class GamesReq extends BasePageReq {
    public int where5 = 1;
    public int where7 = 1;
    public String where1;

}
