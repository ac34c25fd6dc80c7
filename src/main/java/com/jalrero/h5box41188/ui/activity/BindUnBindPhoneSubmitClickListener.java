/*
 * Click listener that sends each click, whatever the view, straight to the bound
 * BindUnBindPhoneActivity's submitBind method.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class BindUnBindPhoneSubmitClickListener implements View.OnClickListener {
    final BindUnBindPhoneActivity activity;

    BindUnBindPhoneSubmitClickListener(BindUnBindPhoneActivity bindUnBindPhoneActivity) {
        this.activity = bindUnBindPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitBind();
    }
}
