package com.jalrero.h5box41188.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainFragment mainFragment;
	@Override
	public void onPageSelected(int i) {
		// Checks the dot for the new page and unchecks the previous one, both modulo the dot
		// count. For example, with 3 dots, page 4 maps to dot 1.
		int childCount = mainFragment.headerBinding.bannerIndicator.getChildCount();
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(i % childCount)).setImageResource(R.drawable.checked_usb_open);
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(mainFragment.currentBannerPage % childCount)).setImageResource(R.drawable.checked_usb_close);
		mainFragment.currentBannerPage = i;
		// Drops the pending tick and restarts it, so every page change, manual or automatic, is
		// followed by a full 5000 ms wait.
		mainFragment.mainHandler.removeMessages(11);
		mainFragment.mainHandler.sendEmptyMessageDelayed(11, 5000);
	}
	@Override
	public void onPageScrolled(int i, float v, int i2) {
	}
	@Override
	public void onPageScrollStateChanged(int i) {
	}
	BannerPageChangeListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
