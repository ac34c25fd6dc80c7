/*
 * onBind returns null, so clients can only start this service, never bind to it.
 */
package com.jalrero.h5box41188.framwork.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 服务基类，不支持绑定
 */
public class BaseService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
