/*
 * Shows one short toast with the given context and message when run, so it can be posted to the
 * main thread.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context ctx, String msg) {
        this.context = ctx;
        this.message = msg;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
    }
}
