/*
 * Service base whose ServiceHandler forwards each message to onBackgroundMessage on the Looper it
 * was built with, holding the service weakly. workerHandler stays null until a subclass creates
 * it, and onDestroy quits its looper, which ends that thread.
 */
package com.jalrero.h5box41188.framwork.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 工作服务对象,支持handler处理
 * 
 */
public class BaseWorkService extends BaseService implements BackgroundMessageListener{
	//工作handler
	protected ServiceHandler workerHandler = null;

	@Override
	public void onCreate() {
	}

	@Override
	public void onDestroy() {
		// Both checks let a service that never made a worker be destroyed without error.
		if (workerHandler!= null && workerHandler.getLooper() != null)
		{
			workerHandler.getLooper().quit();
		}
	}
	@Override
	public void onBackgroundMessage(Message msg)
	{
	}
	public static class ServiceHandler extends Handler
	{
		private final WeakReference<BackgroundMessageListener> listener;

		public ServiceHandler(BackgroundMessageListener listener, Looper looper)
		{
			super(looper);
			this.listener = new WeakReference<BackgroundMessageListener>(listener);
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// If the service has been collected, the message is dropped.
			if (listener.get() != null)
			{
				listener.get().onBackgroundMessage(msg);
			}
		}
	}
}
