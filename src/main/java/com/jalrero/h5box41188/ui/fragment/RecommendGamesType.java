/*
 * Gson type token for List<GameInfo>, used by loadRecommendGames so the recommended page parses as
 * a list.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;

import java.util.List;

class RecommendGamesType extends TypeToken<List<GameInfo>> {
	final MainFragment mainFragment;
	RecommendGamesType(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
