package com.jalrero.h5box41188.bean;

/**
 * Element type of AppModel.Gifts; no member is read.
 */
public class GiftInfo {
}
