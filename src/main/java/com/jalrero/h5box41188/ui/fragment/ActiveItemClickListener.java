/*
 * Opens the detail screen for an active entry when its list row is clicked, passing the entry's id
 * as an intent extra.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.content.Intent;

import com.jalrero.h5box41188.base.BaseRecyclerAdapter;
import com.jalrero.h5box41188.base.BaseViewHolder;
import com.jalrero.h5box41188.bean.ActiveInfo;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.ui.activity.ActiveDetailActivity;

class ActiveItemClickListener extends BaseRecyclerAdapter.ThrottledClickListener {
    final ActiveFragment fragment;

    ActiveItemClickListener(ActiveFragment fragment){
        super();
        this.fragment = fragment;
    }

    /**
     * The item is cast to ActiveInfo without a check, so the adapter this listener is attached to
     * must hold ActiveInfo items.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, Object item, int position) {
        showActiveDetail(holder, (ActiveInfo) item, position);
    }

    public void showActiveDetail(BaseViewHolder holder, ActiveInfo data, int position) {
        LogUtil.info("ActiveFragment", "data id : " + data.id);
        Intent intent = new Intent(fragment.getActivity(), ActiveDetailActivity.class);
        intent.putExtra("extra_active_id", data.id);
        fragment.startActivity(intent);
    }
}
