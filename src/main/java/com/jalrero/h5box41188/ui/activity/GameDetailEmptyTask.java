/*
 * Runnable whose run method has an empty body. Posting it does no work; it only holds a reference
 * to the activity.
 */
package com.jalrero.h5box41188.ui.activity;

class GameDetailEmptyTask implements Runnable {

    final GameDetailActivity activity;

    GameDetailEmptyTask(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
