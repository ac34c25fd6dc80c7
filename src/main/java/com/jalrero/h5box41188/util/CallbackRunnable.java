/*
 * Holds one storage-state result so it can be posted to a handler or thread; running it passes the
 * stored flag to the listener.
 */
package com.jalrero.h5box41188.util;

final class CallbackRunnable implements Runnable {
    final ExternalStorageUtil.StorageStateListener callback;
    final boolean granted;

    CallbackRunnable(ExternalStorageUtil.StorageStateListener callback, boolean granted) {
        this.callback = callback;
        this.granted = granted;
    }

    @Override
    public void run() {
        this.callback.onStorageStateChanged(this.granted);
    }
}
