/*
 * Chrome client for the activity's WebView that keeps the default JavaScript alert handling and
 * copies each page title into the activity's title bar.
 */
package com.jalrero.h5box41188.framwork.base;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewChromeClient extends WebChromeClient
{
	final BaseWebViewActivity activity;

	WebViewChromeClient(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// Runs each time the page reports a title, so the bar follows navigation.
		activity.titleBar.setTitleText(title);
	}
}
