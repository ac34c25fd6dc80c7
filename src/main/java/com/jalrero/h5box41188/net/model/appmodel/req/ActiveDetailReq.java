/*
 * Detail request parameters that add one huodongid string to BaseReq.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

public class ActiveDetailReq extends BaseReq {
    public String huodongid;
}
