/*
 * Opens, in a web view, the url of the nav entry shown on the header pager's current page, using
 * the adapter's context cast to Activity.
 */
package com.jalrero.h5box41188.ui.home;

import android.app.Activity;
import android.view.View;

import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.util.ActivityLauncher;

class NavClickListener implements View.OnClickListener {
    final ActiveAdapter adapter;

    NavClickListener(ActiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.navImages == null || adapter.navImages.isEmpty()) {
            return;
        }
        // The modulo keeps the index inside navImages even if the pager reports more pages than
        // images, e.g. item 5 with 3 images gives entry 2.
        int currentItem = adapter.viewPager.getCurrentItem()
                % adapter.navImages.size();
        NavImgInfo nav = adapter.navImages.get(currentItem);
        ActivityLauncher.openWebView((Activity) adapter.context, nav.url);
    }
}
