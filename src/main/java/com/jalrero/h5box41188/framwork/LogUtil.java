/*
 * Thin wrapper over android.util.Log behind one static switch; both info calls route through log,
 * which picks the Log method from the level.
 */
package com.jalrero.h5box41188.framwork;

import android.util.Log;

public class LogUtil {
	/**
	 * Private and never reassigned in this class, so every call logs.
	 */
	private static boolean enabled = true;
	public static void info(String msg) {
		info("game41188", msg);
	}
	public static void info(String tag, String msg) {
		log(tag, Log.INFO, msg);
	}
	public static void log(String tag, int logLevel, String msg) {
		if (enabled) {
			// Levels other than these five, such as Log.ASSERT, match no case and are dropped
			// without output.
			switch (logLevel) {
			case Log.DEBUG:
				Log.d(tag, msg);
				break;
			case Log.ERROR:
				Log.e(tag, msg);
				break;
			case Log.INFO:
				Log.i(tag, msg);
				break;
			case Log.VERBOSE:
				Log.v(tag, msg);
				break;
			case Log.WARN:
				Log.w(tag, msg);
			}
		}
	}
}
