/*
 * Shows a paged grid or list of games whose filter comes from the "extra_type" intent extra. Type
 * 2 sets gameType 2, type 3 sets gameType 1, and type 4 takes the title and sortId from the
 * "extra_type_name" and "extra_type_id" extras. Any other value keeps the new-game title, sortId 1
 * and gameType 0. The first page loads on first focus, and the load-more listener and
 * GameSortCallback are built with this activity and drive later pages. onLoadFinished decides
 * whether a failure replaces the screen or only shows a toast.
 */
package com.jalrero.h5box41188.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.binding.ActivityGameSortBinding;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.GameAdapter;
import com.jalrero.h5box41188.util.ToastUtil;

public class GameSortActivity extends BaseNavBackActivity{

    ActivityGameSortBinding binding;
    int page=1;
    BaseRecyclerAdapter gameAdapter;
    int sortId=1;
    int sortType;
    int gameType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_sort);
        // sortType is read before super.onCreate so that it is set before any base-class setup
        // runs.
        sortType = getIntent().getIntExtra("extra_type", 1);
        super.onCreate(savedInstanceState);
        initTitleBar(binding.tbTitleBar);
        String title = getString(R.string.new_game);
        if (sortType ==2){
            title = getString(R.string.smallgame);
            gameType=2;
        }else if (sortType==3){
            title = getString(R.string.online_game);
            gameType=1;
        }else if (sortType==4){
            title = getIntent().getStringExtra("extra_type_name");
            // parseInt throws if "extra_type_id" is missing or not a number, so type 4 callers
            // must pass a numeric string.
            sortId = Integer.parseInt(getIntent().getStringExtra("extra_type_id"));
            LogUtil.info("GameSortActivity"," sortId ; "+sortId);
        }
        binding.tbTitleBar.setTitleText(title);
        // The adapter starts with no items, and the callback fills it.
        GameAdapter adapter = new GameAdapter(this, R.layout.item_recommad_game,null);
        adapter.setClickListener(new GameSortPlayClickListener(this));
        gameAdapter = adapter;
        binding.recyclerGames.setAdapter(gameAdapter);
        binding.recyclerGames.setOnLoadMoreListener(new GameSortLoadMoreListener(this));
        gameAdapter.setClickListener(new GameSortItemClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        binding.loadTipLayout.startLoading();
        // page is reset so that a first-focus load always fetches from the start.
        page=1;
        loadGames(false);
    }

    public void loadGames(boolean loadMore){
        // Requests 20 items for the current page. loadMore tells the callback whether to append or
        // replace.
        GameApplication.getInstance().getModel(AppModel.class).games("GameSortActivity",20,page,"0",sortId,gameType,new GameSortCallback(this,new GameSortTypeToken(this),loadMore));
    }

    final void onLoadFinished(String tip, boolean loadMore) {
        // On a first load the error replaces the content area. On load-more only a toast appears,
        // so the rows already shown stay visible.
        if (!loadMore){
            binding.loadTipLayout.showError(tip);
        }else {
            ToastUtil.showToast(getApplicationContext(),tip);
        }
    }
}
