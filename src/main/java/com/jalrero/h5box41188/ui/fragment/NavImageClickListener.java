/*
 * Opens the web link of the banner image currently shown in the pager.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;

class NavImageClickListener implements View.OnClickListener {
	final MainFragment mainFragment;
	@Override
	public void onClick(View v) {
		// Clicks while no images are loaded do nothing.
		if (mainFragment.navImages == null || mainFragment.navImages.isEmpty()) {
			return;
		}
		// The pager index is reduced modulo the image count: with 5 images and current item 7,
		// image 2 is opened.
		NavImgInfo navImg = mainFragment.navImages.get(mainFragment.headerBinding.bannerPager.getCurrentItem() % mainFragment.navImages.size());
		ActivityLauncher.openWebView(mainFragment.getActivity(), navImg.url);
	}
	NavImageClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
