/*
 * Static forwarders to LogUtil's info methods, with or without a tag.
 */
package com.jalrero.h5box41188.framwork;

/**
 * 日志工具，写入LogUtil（同样受其开关控制）
 */
public class Loger {
	public static void i(String tag, String msg) {
		LogUtil.info(tag, msg);
	}
	public static void info(String msg) {
		LogUtil.info(msg);
	}
}
