/*
 * Status block StatusResultParser decodes; success needs status true, rcode 0.
 */
package com.jalrero.h5box41188.net.base;

public class BaseStatus {
    public int rcode;
    public String desc;
    public boolean status;
}
