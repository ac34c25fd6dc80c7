/*
 * Runnable that calls the page's sayHello JavaScript function by loading a javascript: URL into
 * the activity's webView.
 */
package com.jalrero.h5box41188.framwork.base;

class SayHelloRunnable implements Runnable
{
	final BaseWebViewActivity activity;

	SayHelloRunnable(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.webView.loadUrl("javascript:sayHello()");
	}
}
