/*
 * Callback for messages handled on a background Looper; the handler classes in this package
 * forward to it through a weak reference.
 */
package com.jalrero.h5box41188.framwork.base;

import android.os.Message;

/**
 * 后台消息接收
 * 
 */
public interface BackgroundMessageListener {
	void onBackgroundMessage(Message msg);
}
