/*
 * Plain data holder for one redeemed gift: display fields, validity window and the code.
 */
package com.jalrero.h5box41188.bean;

/**
 * Gift code the user has redeemed; starttime and endtime are seconds kept as text.
 */
public class UserGiftInfo {

    public String icon;
    public String title;
    public String content;
    public String starttime;
    public String endtime;
    public String code;
}
