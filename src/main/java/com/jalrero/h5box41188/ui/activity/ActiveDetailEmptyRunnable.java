/*
 * A Runnable that holds an ActiveDetailActivity reference and does nothing when run.
 */
package com.jalrero.h5box41188.ui.activity;

class ActiveDetailEmptyRunnable implements Runnable {
    final ActiveDetailActivity activity;

    ActiveDetailEmptyRunnable(ActiveDetailActivity activeDetailActivity) {
        this.activity = activeDetailActivity;
    }

    @Override
    public void run() {
    }
}
