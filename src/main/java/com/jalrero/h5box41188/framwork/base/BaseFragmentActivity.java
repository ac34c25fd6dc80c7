/*
 * Activity base that gives subclasses a main-thread handler, an optional worker HandlerThread with
 * its own handler, and a broadcast receiver tied to start and stop. Messages sent to mainHandler
 * reach onMessageReceived, and messages sent to backgroundHandler reach onBackgroundMessage on the
 * worker thread. Both handlers hold the activity only weakly, so a message that arrives after the
 * activity is collected is dropped. backgroundHandler stays null until startBackgroundThread is
 * called, and onDestroy quits the worker looper.
 */
package com.jalrero.h5box41188.framwork.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Activity基类，加入了消息广播机制，实现简单的UI与非UI线程的交互
 * 使用时只需要赋值receiver即可接收到Intent.action所属的消息通知
 */
public abstract class BaseFragmentActivity extends BaseActivity implements MessageListener, BackgroundMessageListener
{
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the activity,
	 * normally the main thread.
	 */
	public ActivityHandler mainHandler = new ActivityHandler(this);
	public BackgroundHandler backgroundHandler = null;
	private HandlerThread handlerThread;
	//广播
	private BaseBroadCastReceiver receiver;
	private IntentFilter filter;

	public void startBackgroundThread()
	{
		// A new thread is made only if none exists or its looper is gone, so repeated calls reuse
		// the running thread.
		if (handlerThread == null || handlerThread.getLooper() == null)
		{
			handlerThread = new HandlerThread("BackgroudnThread " + getClass().getSimpleName());
			handlerThread.start();
			backgroundHandler = new BackgroundHandler(this, handlerThread.getLooper());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Registering in onStart and unregistering in onStop limits broadcasts to the time the
		// activity is started; filter has to be set along with receiver.
		if (receiver != null)
		{
			registerReceiver(receiver, filter);
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		if (receiver != null)
		{
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		filter = null;

		// Quitting the looper ends the worker thread, and any messages still queued are discarded.
		if (backgroundHandler != null && backgroundHandler.getLooper() != null)
		{
			backgroundHandler.getLooper().quit();
		}
	}

	@Override
	public void onMessageReceived(Message msg)
	{
	}

	@Override
	public void onBackgroundMessage(Message msg)
	{
	}

	public static class ActivityHandler extends Handler
	{
		private final WeakReference<MessageListener> listener;

		public ActivityHandler(MessageListener listener)
		{
			this.listener = new WeakReference<MessageListener>(listener);
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// If the activity has been collected, the message is dropped silently.
			if (listener.get() != null)
			{
				listener.get().onMessageReceived(msg);
			}
		}
	}

	public static class BackgroundHandler extends Handler
	{
		private final WeakReference<BackgroundMessageListener> listener;

		public BackgroundHandler(BackgroundMessageListener listener, Looper looper)
		{
			super(looper);
			this.listener = new WeakReference<BackgroundMessageListener>(listener);
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			if (listener.get() != null)
			{
				listener.get().onBackgroundMessage(msg);
			}
		}
	}
}
