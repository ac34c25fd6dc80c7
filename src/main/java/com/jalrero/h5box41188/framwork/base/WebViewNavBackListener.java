package com.jalrero.h5box41188.framwork.base;

import android.view.View;

/**
 * Closes the web view activity when its title bar back navigation is tapped.
 */
class WebViewNavBackListener implements View.OnClickListener {
	final BaseWebViewActivity activity;

	WebViewNavBackListener(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.closeActivity();
	}
}
