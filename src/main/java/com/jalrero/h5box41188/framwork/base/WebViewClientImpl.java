/*
 * Web client that keeps http and https navigation inside the WebView and hands every other scheme
 * to an external app through ACTION_VIEW. It also shows the activity's loading indicator from page
 * start to page finish.
 */
package com.jalrero.h5box41188.framwork.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jalrero.h5box41188.util.ToastUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewClientImpl extends WebViewClient
{
	final BaseWebViewActivity activity;

	WebViewClientImpl(BaseWebViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http:") || url.startsWith("https:")) {
			view.loadUrl(url);
		} 
		else 
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				// When no app handles the URI, only a WeChat pay link gets a toast asking for the
				// latest WeChat; other schemes fail silently.
				if (url.startsWith("weixin://wap/pay?"))
				{
					ToastUtil.showToast(activity.getApplicationContext(), "请安装微信最新版！");
				}
			}
		}
		// Returning true means this method handled the URL, so the WebView does not load it a
		// second time itself.
		return true;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.loadingHelper.show();
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.loadingHelper.hide();
	}
	
}
