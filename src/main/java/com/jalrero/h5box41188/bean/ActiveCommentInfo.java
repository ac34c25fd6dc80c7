/*
 * Data holder for one comment on a post, with identifiers, author display fields, creation time
 * and text.
 */
package com.jalrero.h5box41188.bean;

public class ActiveCommentInfo {

    public String id;
    public String parentid;
    public long create_time;
    public String user_id;
    public String nickname;
    public String head_img;
    public String post_id;
    public String mem_id;
    public String content;
}
