/*
 * Nickname update parameters that updateInfo sends along with the token.
 */
package com.jalrero.h5box41188.net.model.loginmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

public class UpdateInfoReq extends BaseReq {
    public String nickname;
    public String token;
}
