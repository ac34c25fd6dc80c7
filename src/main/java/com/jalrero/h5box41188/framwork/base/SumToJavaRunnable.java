/*
 * Runnable that calls the page's sumToJava function with the arguments 1 and 2 through a
 * javascript: URL; loadUrl returns nothing to Java.
 */
package com.jalrero.h5box41188.framwork.base;

class SumToJavaRunnable implements Runnable
{
	final BaseWebViewActivity activity;

	SumToJavaRunnable(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.webView.loadUrl("javascript:sumToJava(1,2)");
	}
}
