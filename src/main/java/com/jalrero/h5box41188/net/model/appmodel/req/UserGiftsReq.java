/*
 * Paged parameters for the user's gift list, adding a token string.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 我的礼包参数
 */
public class UserGiftsReq extends BasePageReq {
    public String token;
}
