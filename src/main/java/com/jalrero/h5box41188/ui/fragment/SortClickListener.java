/*
 * Opens SortActivity when the title bar's left navigation button is clicked, starting it from the
 * fragment's host activity.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.jalrero.h5box41188.ui.activity.SortActivity;

class SortClickListener implements View.OnClickListener {
	final MainFragment mainFragment;
	@Override
	public void onClick(View v) {
		mainFragment.startActivity(new Intent(mainFragment.getActivity(), SortActivity.class));
	}
	SortClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
