package com.jalrero.h5box41188.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainFragment mainFragment;
	@Override
	public void onPageSelected(int i) {
		// Unchecks the previous page's dot, then checks the new page's, both modulo the dot
		// count, so the new one stays checked when both are the same dot. For example, with 3
		// dots, page 4 maps to dot 1.
		int childCount = mainFragment.headerBinding.bannerIndicator.getChildCount();
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(mainFragment.currentBannerPage % childCount)).setImageResource(R.drawable.checked_usb_close);
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(i % childCount)).setImageResource(R.drawable.checked_usb_open);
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
