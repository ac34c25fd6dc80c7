/*
 * Home screen fragment: it inflates a list whose header holds a banner pager and a recent-games
 * row, wires click, scroll and login listeners, and requests banner images through AppModel.
 * Network callbacks in this package write back into its package-private fields and call
 * showGameList, setupBanner and loadRecommendGames. The banner advances when message 11 is posted
 * to mainHandler: onMessageReceived moves to the next page, and BannerPageChangeListener re-posts
 * the message after every page change, so only one timer runs. The login listener is added in
 * createView and removed in onDestroy.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.CachedViewFragment;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.binding.FragmentMainBinding;
import com.jalrero.h5box41188.binding.HeaderHomeBinding;
import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.control.login.LoginListener;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.RecommendGameAdapter;
import com.jalrero.h5box41188.ui.home.RecommendGameListAdapter;
import com.jalrero.h5box41188.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends CachedViewFragment implements View.OnClickListener {
	/**
	 * Banner auto-advance interval in milliseconds, also used by BannerPageChangeListener.
	 */
	final int BANNER_DELAY = 5000;
	FragmentMainBinding mainBinding; // 主页面布局
	HeaderHomeBinding headerBinding; // 头布局
	RecommendGameListAdapter recommendAdapter; // 列表
	RecommendGameAdapter recentGameAdapter; // 最近玩列表
	List<NavImgInfo> navImages; // 导航图
	/**
	 * Last selected banner page as the pager reports it; BannerPageChangeListener reduces it
	 * modulo the dot count before use.
	 */
	int currentBannerPage = 0; // 当前页面
	/**
	 * Next recommended-games page to request, starting at 1 and raised once per non-empty result.
	 */
	int recommendPage = 1; // 推荐游戏页码
	/**
	 * Set only in setupBanner and zero until then, in which case the auto-advance always picks
	 * page 0.
	 */
	private int bannerCount; // 页面总数
	/**
	 * Registered with LoginProxy in createView and unregistered in onDestroy.
	 */
	private LoginListener loginListener = new MainEventListener(this); // 用户登录状态
	
	private ViewPager.OnPageChangeListener pageChangeListener = new BannerPageChangeListener(this);
	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
			// Wraps past the last page: with bannerCount 3 and current item 2, nextPage becomes 3,
			// which exceeds 2, so it resets to 0. setCurrentItem then triggers
			// BannerPageChangeListener, which schedules the next tick.
			case 11:
				int nextPage = headerBinding.bannerPager.getCurrentItem() + 1;
				nextPage = nextPage > (bannerCount - 1) ? 0 : nextPage;
				headerBinding.bannerPager.setCurrentItem(nextPage);
				break;
			default:
				break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	public MainFragment() {
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the addListener call in createView so the proxy no longer calls back into
		// this fragment.
		LoginProxy.getInstance(getContext()).removeListener(loginListener);
	}
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
		headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_home, container, false);
		LoginProxy.getInstance(getContext()).addListener(loginListener);
		recommendAdapter = new RecommendGameListAdapter(getContext(), null);
		// Both callbacks are field initializers, which run at construction, so they are already
		// set when createView runs.
		recommendAdapter.setClickListener(addsClickCallback);
		recommendAdapter.setItemClickListener(recommendItemCallback);
		AbsListView.LayoutParams params = new AbsListView.
				LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		View header = headerBinding.getRoot();
		header.setLayoutParams(params);
		mainBinding.gameListView.addHeaderView(header);
		mainBinding.gameListView.setOnItemClickListener(gameListItemClickListener);
		mainBinding.gameListView.setAdapter(recommendAdapter);
		// Reaching the bottom requests the next recommended page with isLoadMore true, so results
		// are appended rather than replacing the list.
		mainBinding.gameListView.setScrollBottomListener(new ScrollBottomListener(this));
		//点击重新加载
		mainBinding.loadingView.setOnReloadClickListener(this);
		headerBinding.bannerPager.addOnPageChangeListener(pageChangeListener);
		mainBinding.titleBar.setOnRightNavClickListener(navRightClickListener);
		mainBinding.titleBar.setOnLeftNavClickListener(navLeftClickListener);
		
		LogUtil.info("MainFragment", "onVercreated___");
		
		
		//显示加载中...
		mainBinding.loadingView.showLoading();
		// Requests both nav image types, 1 and 2; the loading view shown above stays until a
		// callback switches it to content or error.
		loadNavImages(1);
		loadNavImages(2);
		return mainBinding.getRoot();
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	@Override
	public void onClick(View view) {
		// 重新加载: the same loading as createView
		mainBinding.loadingView.showLoading();
		loadNavImages(1);
		loadNavImages(2);
	}
	// 顶部导航栏的点击监听
	private final View.OnClickListener navRightClickListener = new SearchClickListener(this);

	private final View.OnClickListener navLeftClickListener = new SortClickListener(this);
	//推荐游戏点击
	private final ItemClickCallback recommendItemCallback = new MainEnterGameCallback(this);
	private final AdapterView.OnItemClickListener gameListItemClickListener = new GameListItemClickListener(this);
	private final View.OnClickListener bannerClickListener = new NavImageClickListener(this);
	//正中间游戏图片的监听器
	private final ItemClickCallback addsClickCallback =
			new GameTagClickCallback(this);
	//访问网络加载数据
	private void loadNavImages(int navType) {
		AppModel appModel = GameApplication.getInstance().getModel(AppModel.class);
		// Each call gets its own callback carrying navType, so the responses for types 1 and 2 can
		// be told apart.
		appModel.getNavImg("MainFragment", navType, new MainNavImgCallback(this, new NavImgType(this), navType));
	}
	//最近玩的网络加载数据
	final void loadGameRecord(String openId, boolean isLoadMore) {
		AppModel appModel = GameApplication.getInstance().getModel(AppModel.class);
		// A new GameListType token per request makes the response parse as a GameInfo list;
		// isLoadMore is passed through unchanged.
		appModel.getGameRecord("MainFragment", openId, new RecentGamesCallback(this, new GameListType(this), isLoadMore));
	}
	/**
	 * Makes the recent-games row visible again after mode 3 hid it. The first call builds the
	 * adapter and attaches its listeners; later calls only swap in the new list.
	 */
	void showGameList(List<GameInfo> gameRecords) {
		headerBinding.recentGameLayout.setVisibility(View.VISIBLE);
		if (recentGameAdapter == null) {
			recentGameAdapter = new RecommendGameAdapter(getContext(), gameRecords);
			recentGameAdapter.setClickListener(recommendItemCallback);
			headerBinding.recentGameList.setAdapter(recentGameAdapter);
			recentGameAdapter.setOnItemClickListener(new GameItemClickListener(this));
		} else {
			recentGameAdapter.setItems(gameRecords);
		}
	}
	void loadRecommendGames(boolean isLoadMore) {
		AppModel appModel = GameApplication.getInstance().getModel(AppModel.class);
		// Asks for page recommendPage with 20 games per page; RecommendGamesCallback advances
		// recommendPage only after a non-empty result, so a failed page is requested again on the
		// next call.
		appModel.getRecommandGames("MainFragment", recommendPage, 20, new RecommendGamesCallback(this, new RecommendGamesType(this), isLoadMore));
	}
	/**
	 * navImages must be filled before this call, since bannerCount is taken from its size. The
	 * pager starts at currentBannerPage, and the first delayed message 11 starts the auto-advance.
	 */
	final void setupBanner() {
		List<String> imgUrls = new ArrayList<>();
		bannerCount = navImages.size();
		for (int i = 0; i < bannerCount; i++) {
			imgUrls.add(navImages.get(i).image);
			LogUtil.info("MainFragment", "" + navImages.get(i).image);
		}
		CommonUtils.initViewPage(imgUrls, getContext(), headerBinding.bannerPager, headerBinding.bannerIndicator, bannerClickListener, currentBannerPage);
		mainHandler.sendEmptyMessageDelayed(11, BANNER_DELAY);
	}
}
