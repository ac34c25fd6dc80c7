/*
 * One class serves two navigation-image requests for MainFragment, told apart by navType. Replies
 * update either the banner or the recommendation adapter, and errors are ignored. Only the type 2
 * request, when it reaches onFinish, starts the follow-on chain of game record and recommendation
 * loading.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;

import java.util.List;

// 如果为登陆状态,则显示游戏记录,否则调用加载最多游戏的接口
class MainNavImgCallback extends ResultCallback<List<NavImgInfo>> {
	final MainFragment mainFragment;
	/**
	 * Type 1 updates the banner. The follow-on loading in onFinish runs only when this is 2.
	 */
	final int navType;
	@Override
	public void onSuccess(int statusCode, String msg, List<NavImgInfo> navImgs) {
		// A null or empty list changes nothing. Type 1 stores the list and builds the banner. Any
		// other type passes the images to the recommendation adapter.
		if (navImgs != null && !navImgs.isEmpty()) {
			if (navType == 1) {
				mainFragment.navImages = navImgs;
				mainFragment.setupBanner();
			} else {
				mainFragment.recommendAdapter.setNavImages(navImgs);
			}
		}
	}
	/**
	 * Nothing changes on failure, so the banner and adapter keep whatever images they already had.
	 */
	@Override
	public void onFailure(int statusCode, Exception ex, String msg) {
	}
	@Override
	public void onFinish(int statusCode) {
		// Only the type 2 request drives the next step, so that step starts once. Logged-in users
		// get their game record, which then loads recommendations. Otherwise the recent row is
		// hidden and recommendations load directly.
		if (navType == 2) {
			if (UserSession.getInstance().isLoggedIn()) { //登录之后显示游戏记录的接口
				mainFragment.loadGameRecord(UserSession.getInstance().getLoginInfo().token, false);
			} else {
				mainFragment.headerBinding.recentGameLayout.setVisibility(View.GONE);
				mainFragment.loadRecommendGames(false);
			}
		}
	}
	MainNavImgCallback(MainFragment mainFragment, TypeToken<List<NavImgInfo>> typeToken, int navType) {
		super(typeToken);
		this.mainFragment = mainFragment;
		this.navType = navType;
	}
}
