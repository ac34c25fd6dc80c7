/*
 * Data holder for a list entry with title, type, counters and fields for an optional linked game.
 */
package com.jalrero.h5box41188.bean;

public class ActiveInfo {

    public String id;
    public String title;
    public String typename;
    public String smeta;
    public String app_id;
    public String icon;
    public String name;
    public int clicknum;
    public int gcount;
    public int count;
    public long createtime;

    public boolean isHaveGameInfo() {
        // True unless app_id is exactly "0".
        return !"0".equals(app_id);
    }
}
