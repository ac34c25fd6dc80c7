/*
 * Avatar parameters: updateHeader sets only token here and sends the photo path in its map.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 修改头像
 */
public class UpdateHeaderReq extends BaseReq {
    public String token;
    public String photo_url;
}
