/*
 * Detail record with post_content, a numeric post_modified, and an app_id that isHaveGameInfo()
 * tests against "0".
 */
package com.jalrero.h5box41188.bean;

public class ZiXunDetailInfo {

    public String post_content;
    public long post_modified;
    public String app_id;

    /**
     * Only the exact string "0" means no game; a null app_id counts as having one.
     */
    public boolean isHaveGameInfo() {
        return !"0".equals(app_id);
    }
}
