/*
 * Web page screen set up in the base activity's two stages. initView inflates the layout, finds
 * the title bar, progress bar, WebView and loading tip, enables JavaScript and installs the page
 * and chrome clients. initData then reads extra_url and loads it.
 */
package com.jalrero.h5box41188.framwork.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.ui.widget.LoadTipLayout;
import com.jalrero.h5box41188.ui.widget.TitleBar;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页Activity：标题栏显示网页标题，打开intent中extra_url的网址
 */
public class BaseWebViewActivity extends BaseNavBackActivity {

	protected String url;
	protected ProgressBar progressBar;
	WebView webView;
	TitleBar titleBar;
	LoadTipLayout loadingHelper;

	@Override
	protected void initView() {
		super.initView();
		setContentView(R.layout.activity_web_view);
		titleBar = findViewById(R.id.tb_web_title);
		progressBar = findViewById(R.id.pb_web_progress);
		webView = findViewById(R.id.wv_web_content);
		loadingHelper = findViewById(R.id.ltl_web_loading);

		initTitleBar(titleBar);
		// JavaScript is off by default in a WebView, so pages that need scripts depend on this
		// line.
		webView.getSettings().setJavaScriptEnabled(true);
		// Both clients get this activity, so they can reach its progress bar, title bar and
		// loading tip.
		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.setWebChromeClient(new WebViewChromeClient(this));
	}

	@Override
	protected void initData(Bundle saveInstance) {
		super.initData(saveInstance);
		url = getIntent().getStringExtra("extra_url");
		// Needs webView, which initView has already set.
		loadUrl(url);
	}

	protected void setTitleBarVisible(boolean visible) {
		// GONE rather than INVISIBLE, so the page takes the freed space.
		titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Loads the page without changing url, so a subclass can keep its own template there.
	 */
	protected void loadUrl(String url) {
		webView.loadUrl(url);
	}
}
