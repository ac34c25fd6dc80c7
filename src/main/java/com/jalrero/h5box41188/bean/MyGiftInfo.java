/*
 * Data holder for a gift entry with id, title, guize, type and update time fields.
 */
package com.jalrero.h5box41188.bean;

public class MyGiftInfo {

    public String id;
    public String title;
    public String guize;
    public int type;
    public String update_time;
}
