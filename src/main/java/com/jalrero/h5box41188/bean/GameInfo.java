/*
 * Plain data row whose two checks treat lb_id and pid as text flags.
 */
package com.jalrero.h5box41188.bean;

/**
 * Game row of the lists and of the play records; ts, num, lb_id, smeta, post_title and pid come
 * only with the records.
 */
public class GameInfo {

    public String id;
    public String name;
    public String icon;
    public String type;
    public String typename;
    public long update_time;
    public int clicknum;
    public int gcount;
    public int ts;
    public int num;
    /**
     * In list rows these fields stay unset, so lb_id and pid are null and both checks below return
     * true.
     */
    public String lb_id;
    public String smeta;
    public String post_title;
    public String pid;

    /**
     * Only "0" means no login gift; a null lb_id returns true.
     */
    public boolean isHasLoginGift() {
        return !"0".equals(lb_id);
    }

    /**
     * Only "0" means no news; a null pid returns true.
     */
    public boolean isHasZixun() {
        return !"0".equals(pid);
    }
}
