/*
 * Three text fields for one banner image and its tap target.
 */
package com.jalrero.h5box41188.bean;

/**
 * Banner or ad image; url opens in the web view, app_id opens the game detail.
 */
public class NavImgInfo {

    public String image;
    public String url;
    public String app_id;
}
