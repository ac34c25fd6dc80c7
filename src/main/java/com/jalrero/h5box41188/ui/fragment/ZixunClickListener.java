/*
 * Opens an article detail from the related-article block of a MeFragment row.
 */
package com.jalrero.h5box41188.ui.fragment;

import android.view.View;

import com.jalrero.h5box41188.callback.ItemClickCallback;
import com.jalrero.h5box41188.framwork.LogUtil;
import com.jalrero.h5box41188.util.ActivityLauncher;

class ZixunClickListener extends ItemClickCallback {
    final MeFragment fragment;

    ZixunClickListener(MeFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {

        // The tag is the pid that MeGameAdapter sets on rl_zixun, and it is cast to String without
        // a check.
        String zixunId = (String) v.getTag();
        LogUtil.info("MeFragment", "zixunId : " + zixunId);
        ActivityLauncher.openZixunDetail(fragment.getActivity(), zixunId);
    }
}
