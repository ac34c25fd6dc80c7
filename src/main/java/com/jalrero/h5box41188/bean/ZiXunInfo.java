package com.jalrero.h5box41188.bean;

/**
 * Element type of AppModel.zixuns; no member is read.
 */
public class ZiXunInfo {
}
