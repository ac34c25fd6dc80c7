/*
 * Plain field holder for one comment: avatar, nickname, text and creation time.
 */
package com.jalrero.h5box41188.bean;

/**
 * Game comment; create_time is a number in seconds, like ActiveCommentInfo's.
 */
public class GameCommentInfo {

    public String head_img;
    public String nickname;
    public long create_time;
    public String content;
}
