/*
 * Gson type token for List<GameInfo>, used by loadGameRecord so recent games parse as a list.
 */
package com.jalrero.h5box41188.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.GameInfo;

import java.util.List;

class GameListType extends TypeToken<List<GameInfo>> {
	final MainFragment mainFragment;
	GameListType(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}
}
