/*
 * Data holder for a detail record with title, time range, content and counters, plus fields for an
 * optional linked game.
 */
package com.jalrero.h5box41188.bean;

public class ActiveDetailInfo {

    public int id;
    public String title;
    public String startime;
    public String endtime;
    public String smeta;
    public String content;
    public String typename;
    public String app_id;
    public String icon;
    public String name;
    public int istop;
    public int renqi;
    public int clicknum;
    public int gcount;
    public long createtime;

    public boolean isHaveGameInfo() {
        // An app_id of "0" means no game is linked; a null app_id counts as linked.
        return !"0".equals(app_id);
    }
}
