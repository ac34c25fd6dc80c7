/*
 * Data holder for one consumption record with order, game, user, amount, status and product name
 * fields.
 */
package com.jalrero.h5box41188.bean;

public class ConsumeRecordInfo {

    public String orderid;
    public String mem_id;
    public String game;
    public String username;
    public float amount;
    public int gold;
    public int status;
    public String productname;
    public String app_id;
}
