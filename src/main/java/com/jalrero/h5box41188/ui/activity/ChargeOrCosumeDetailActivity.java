/*
 * Lists the user's charge records or consume records, chosen by the intent's type, in a load-more
 * list. The first load starts when the window first gets focus, and the list's load-more listener
 * asks for more. Both record kinds are fetched 20 per page with the session token; their callbacks
 * hand each batch to appendRecords, which advances page and either replaces or extends the
 * adapter's data.
 */
package com.jalrero.h5box41188.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jalrero.h5box41188.GameApplication;
import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.base.BaseNavBackActivity;
import com.jalrero.h5box41188.binding.ActivityChargeConsumeBinding;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.model.appmodel.AppModel;
import com.jalrero.h5box41188.ui.home.RecordAdapter;

import java.util.List;

public class ChargeOrCosumeDetailActivity extends BaseNavBackActivity  {
    ActivityChargeConsumeBinding binding;
    /**
     * 1 means charge records; any other value means consume records.
     */
    int type;
    /**
     * Next page to request, starting at 1; moved forward only by appendRecords.
     */
    int page =1;
    RecordAdapter adapter;

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, ChargeOrCosumeDetailActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // With no extra the type defaults to 1, so the screen shows charge records.
        type = getIntent().getIntExtra("extra_type",1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_consume);
        initTitleBar(binding.tbTitleBar);
        binding.tbTitleBar.setTitleText(getString(type==1?R.string.charger_detail:R.string.consum_detail));
        adapter = new RecordAdapter(this, R.layout.item_charger_detail, null);
        binding.recycleDetail.setAdapter(adapter);
        binding.recycleDetail.setOnLoadMoreListener(new ChargeOrConsumeDetailLoadMoreListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        // The first load runs on first focus as a refresh, replacing any data.
        loadRecords(false);
    }
    public void loadRecords(final boolean loadMore) {
        // A refresh restarts at page 1; a load-more keeps the page left by the last batch.
        if (!loadMore) page = 1;
        if(type==1){
            loadChargeRecords(loadMore);
        }else{
            loadConsumeRecords(loadMore);
        }
    }

    public void loadChargeRecords(final boolean loadMore) {
        GameApplication.getInstance().getModel(AppModel.class).userChargeRecords("ChargeOrCosumeDetailAct",20, page,
                UserSession.getInstance().getLoginInfo().token, new ChargeRecordListCallback(this,new ChargeRecordListTypeToken(this),loadMore));
    }
    public void loadConsumeRecords(final boolean loadMore) {
        GameApplication.getInstance().getModel(AppModel.class).userConsumeRecords("ChargeOrCosumeDetailAct",20, page,
                UserSession.getInstance().getLoginInfo().token, new ConsumeRecordListCallback(this,new ConsumeRecordListTypeToken(this),loadMore));
    }
    void appendRecords(List<Object> infos, boolean loadMore) {
        // The page advances after each delivered batch: the first load asks for page 1 and leaves
        // 2, so the next load-more asks for page 2 and leaves 3.
        page += 1;
        if (loadMore) {
            adapter.appendData(infos);
        } else {
            // A refresh swaps the whole list, so old records are not kept after a reload.
            adapter.replaceData(infos);
        }
    }
}
