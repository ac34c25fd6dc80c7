/*
 * A Runnable that holds a ZiXunDetailActivity reference and does nothing when run.
 */
package com.jalrero.h5box41188.ui.activity;

class ZiXunDetailEmptyRunnable implements Runnable {
    final ZiXunDetailActivity activity;

    ZiXunDetailEmptyRunnable(ZiXunDetailActivity ziXunDetailActivity) {
        this.activity = ziXunDetailActivity;
    }

    @Override
    public void run() {
    }
}
