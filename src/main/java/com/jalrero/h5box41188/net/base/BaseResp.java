/*
 * Empty response base type with no fields or methods.
 */
package com.jalrero.h5box41188.net.base;

public class BaseResp {
}
