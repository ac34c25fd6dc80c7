/*
 * Paged login-log parameters that carry a token, an app_id and an id as strings.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BasePageReq;

/**
 * 登录日志参数
 */
public class LoginGameDaysReq extends BasePageReq {
  public String token;
  public String app_id;
  public String id;
}
