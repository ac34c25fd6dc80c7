/*
 * Base activity whose title bar's left navigation button closes this activity through a
 * NavBackClickListener.
 */
package com.jalrero.h5box41188.base;

import com.jalrero.h5box41188.framwork.base.BaseFragmentActivity;
import com.jalrero.h5box41188.ui.widget.TitleBar;

public abstract class BaseNavBackActivity extends BaseFragmentActivity {

    public void initTitleBar(TitleBar titleBar) {
        titleBar.setOnLeftNavClickListener(new NavBackClickListener(this));
    }
}
