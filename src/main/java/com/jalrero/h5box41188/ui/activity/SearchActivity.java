/*
 * Game search screen. A query from the edit text, sent by the search icon or an editor action,
 * goes to AppModel.search, and SearchCallback fills the vertical GameAdapter list. An empty query
 * clears the list without any request. The cancel icon only empties the text field.
 */
package com.jalrero.h5box41188.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivitySearchBinding;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.GameAdapter;

public class SearchActivity extends BaseNavBackActivity implements View.OnClickListener {
    ActivitySearchBinding binding;
    GameAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(SearchActivity.this, R.layout.activity_search);
        initTitleBar(binding.tbTitleBar);
        //设置 recycleview 的布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
        //设置布局形式为垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //将样式设置给 recycleview
        binding.recyclerSearch.setLayoutManager(layoutManager);

        // The adapter starts with no data and its footer hidden.
        adapter = new GameAdapter(SearchActivity.this, R.layout.item_recommad_game, null);
        adapter.setClickListener(new SearchItemClickListener(SearchActivity.this));
        adapter.setClickListener(new SearchTagClickListener(SearchActivity.this));
        adapter.setShowFooter(false);

        binding.recyclerSearch.setAdapter(adapter);
        binding.ivSearch.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(SearchActivity.this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                search(binding.etSearch.getText().toString());
                break;

            case R.id.iv_cancel:
                // Only the text is cleared; the results on screen stay until the next search.
                binding.etSearch.setText("");
                break;
        }
    }


    public void search(String query) {
        // For a null or empty query, replaceData(null) empties the list and no request is sent.
        if (TextUtils.isEmpty(query)) {
            adapter.replaceData(null);
            return;
        }
        // Results are not applied here; SearchCallback receives them together with this activity.
        GameApplication.getInstance().getModel(AppModel.class).search("SearchActivity", query, new SearchCallback(this, new SearchTypeToken(SearchActivity.this)));
    }
}
