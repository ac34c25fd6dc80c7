/*
 * Click listener that calls closeActivity on the given BaseNavBackActivity whenever the attached
 * view is clicked.
 */
package com.jalrero.h5box41188.base;

import android.view.View;

class NavBackClickListener implements View.OnClickListener {
    final BaseNavBackActivity activity;

    NavBackClickListener(BaseNavBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeActivity();
    }
}
