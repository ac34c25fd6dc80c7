/*
 * Receiver with an empty onReceive; the base activity and fragment register instances of it, and
 * subclasses supply the behaviour.
 */
package com.jalrero.h5box41188.framwork.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

	}

}
