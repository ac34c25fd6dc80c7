/*
 * Runnable that calls the page's alertMessage JavaScript function with a fixed string by loading a
 * javascript: URL into the activity's webView.
 */
package com.jalrero.h5box41188.framwork.base;

class AlertMessageRunnable implements Runnable
{
	final BaseWebViewActivity activity;

	AlertMessageRunnable(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.webView.loadUrl("javascript:alertMessage(\"我是android传过来的内容,hey man\")");
	}
}
