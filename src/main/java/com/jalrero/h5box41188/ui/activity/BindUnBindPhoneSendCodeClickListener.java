/*
 * Click listener that sends every click, whichever view it came from, to the bound
 * BindUnBindPhoneActivity's requestPhoneCode.
 */
package com.jalrero.h5box41188.ui.activity;

import android.view.View;

class BindUnBindPhoneSendCodeClickListener implements View.OnClickListener {
    final BindUnBindPhoneActivity activity;

    BindUnBindPhoneSendCodeClickListener(BindUnBindPhoneActivity bindUnBindPhoneActivity) {
        this.activity = bindUnBindPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.requestPhoneCode();
    }
}
