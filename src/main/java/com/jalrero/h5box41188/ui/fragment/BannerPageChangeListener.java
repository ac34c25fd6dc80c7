package com.jalrero.h5box41188.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainFragment mainFragment;
	@Override
	public void onPageSelected(int position) {
		// Unchecks the previous page's dot, then checks the new page's, both modulo the dot
		// count, so the new one stays checked when both are the same dot. For example, with 3
		// dots, page 4 maps to dot 1.
		int childCount = mainFragment.headerBinding.bannerIndicator.getChildCount();
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(mainFragment.currentBannerPage % childCount)).setImageResource(R.drawable.checked_usb_close);
		((ImageView) mainFragment.headerBinding.bannerIndicator.getChildAt(position % childCount)).setImageResource(R.drawable.checked_usb_open);
		mainFragment.currentBannerPage = position;
		// Drops the pending tick and restarts it, so every page change, manual or automatic, is
		// followed by a full BANNER_DELAY wait.
		mainFragment.mainHandler.removeMessages(11);
		mainFragment.mainHandler.sendEmptyMessageDelayed(11, mainFragment.BANNER_DELAY);
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	BannerPageChangeListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
