/*
 * Comment submission parameters keyed by post_id, where parentid names the parent comment and
 * content carries the text.
 */
package com.jalrero.h5box41188.net.model.appmodel.req;

import com.jalrero.h5box41188.net.base.BaseReq;

/**
 * 提交文章评论的参数
 */
public class CommitCommentReq extends BaseReq {
    public String post_id;
    public int type;
    //父级评论id
    public String parentid;
    public String to_mem_id;
    public String mem_id;
    //内容
    public String content;
}
