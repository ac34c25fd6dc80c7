/*
 * Posts toasts to the main looper, so showToast can be called from any thread, including
 * background ones.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ToastUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(Context ctx, String msg) {
        mainHandler.post(new ToastRunnable(ctx, msg));
    }

}
