/*
 * Data holder with two int fields.
 */
package com.jalrero.h5box41188.bean;

public class MePointInfo {
    public int isb;
    public int isd;
}
