/*
 * Callback for messages handled on the main thread; the activity and fragment handlers forward to
 * it through a weak reference.
 */
package com.jalrero.h5box41188.framwork.base;

import android.os.Message;

/**
 * 消息接收
 *
 */
public interface  MessageListener
{
	void onMessageReceived(Message msg);
}
