/*
 * Load-more listener for LoadMoreRecyclerView that asks the bound ChargeOrCosumeDetailActivity for
 * more records by calling loadRecords with true each time the list asks for more.
 */
package com.jalrero.h5box41188.ui.activity;

import com.jalrero.h5box41188.ui.widget.LoadMoreRecyclerView;

class ChargeOrConsumeDetailLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    final ChargeOrCosumeDetailActivity activity;

    ChargeOrConsumeDetailLoadMoreListener(ChargeOrCosumeDetailActivity chargeOrCosumeDetailActivity) {
        this.activity = chargeOrCosumeDetailActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadRecords(true);
    }
}
