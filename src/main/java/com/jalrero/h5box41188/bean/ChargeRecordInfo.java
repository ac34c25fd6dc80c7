/*
 * Data holder for one charge record with order, payment way, money, discount and creation time
 * fields.
 */
package com.jalrero.h5box41188.bean;

public class ChargeRecordInfo {

    public String orderid;
    public String mem_id;
    public String paywayname;
    public String payway;
    public String ip;
    public String create_time;
    public float money;
    public int ptbcnt;
    public String app_id;
    public float discount;
    public int type_id;

}
