/*
 * Gson type token for List<NavImgInfo>, passed with each nav image request so responses parse as
 * lists.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.NavImgInfo;

import java.util.List;

class NavImgType extends TypeToken<List<NavImgInfo>> {
	final MainFragment mainFragment;
	NavImgType(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
