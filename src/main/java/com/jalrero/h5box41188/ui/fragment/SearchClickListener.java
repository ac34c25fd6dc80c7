/*
 * Opens SearchActivity when the title bar's right navigation button is clicked, starting it from
 * the fragment's host activity.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.jalrero.h5box41188.ui.activity.SearchActivity;

class SearchClickListener implements View.OnClickListener {
	final MainFragment mainFragment;
	@Override
	public void onClick(View v) {
		mainFragment.startActivity(new Intent(mainFragment.getActivity(), SearchActivity.class));
	}
	SearchClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
