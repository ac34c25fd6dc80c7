/*
 * Category menu that opens GameSortActivity with an extra_type that depends on the tapped entry.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivitySortBinding;

public class SortActivity extends BaseNavBackActivity implements View.OnClickListener {
    ActivitySortBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is set before super.onCreate, while initTitleBar and the listeners come after
        // it, so they run once the base setup is done.
        binding = DataBindingUtil.setContentView(SortActivity.this, R.layout.activity_sort);
        super.onCreate(savedInstanceState);
        initTitleBar(binding.tbTitleBar);

        binding.tvNew.setOnClickListener(this);
        binding.tvOnline.setOnClickListener(this);
        binding.tvGame.setOnClickListener(this);



    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // The values do not follow button order: tv_new sends 1, tv_online sends 3 and tv_game
        // sends 2, all under the key extra_type.
        switch (v.getId()) {
            case R.id.tv_new:
                Intent intent_new = new Intent(SortActivity.this, GameSortActivity.class);
                intent_new.putExtra("extra_type", 1);
                startActivity(intent_new);
                break;
            case R.id.tv_online:
                Intent intent_online = new Intent(SortActivity.this, GameSortActivity.class);
                intent_online.putExtra("extra_type", 3);
                startActivity(intent_online);
                break;
            case R.id.tv_game:
                Intent intent = new Intent(SortActivity.this, GameSortActivity.class);
                intent.putExtra("extra_type", 2);
                startActivity(intent);
                break;
        }
    }
}
