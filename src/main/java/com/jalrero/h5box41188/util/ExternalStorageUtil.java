/*
 * Tracks external storage state. A static check reads Environment's current state, and a
 * BroadcastReceiver reacts to media broadcasts by notifying registered StorageStateListener
 * callbacks. Listeners are held through weak references in one shared list. Each notification is
 * posted to mainHandler as a CallbackRunnable, so callbacks run on that handler's thread rather
 * than inside onReceive.
 */
package com.jalrero.h5box41188.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ExternalStorageUtil {

    /**
     * Must be non-null whenever notifyListeners runs, since each post goes through it without a
     * check.
     */
    private static Handler mainHandler;

    /**
     * Weak references let a listener be garbage-collected without unregistering; cleared entries
     * remain in the list and are skipped.
     */
    private final static List<WeakReference<StorageStateListener>> listeners
            = new ArrayList<>();

    private static void notifyListeners(boolean mounted) {
        // Iterates while holding the list's lock, so changes made under the same lock cannot
        // interleave with the loop.
        synchronized (listeners) {
            for (WeakReference<StorageStateListener> ref : listeners) {
                StorageStateListener listener = ref.get();
                if (listener != null) {
                    mainHandler.post(new CallbackRunnable(listener, mounted));
                }
            }
        }
    }

    /** Checks whether or not the external storage is mounted. */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A BroadcastReceiver for monitoring changes in media storage state.*/
    public static final class ExternalStorageStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String mediaState = Environment.getExternalStorageState();
            String intentAction = intent.getAction();

            Log.d("", "Media state changed: " + mediaState);

            if (Intent.ACTION_MEDIA_MOUNTED.equals(intentAction) ||
                    Intent.ACTION_MEDIA_UNMOUNTED.equals(intentAction) ||
                    Intent.ACTION_MEDIA_REMOVED.equals(intentAction) ||
                    Intent.ACTION_MEDIA_BAD_REMOVAL.equals(intentAction)) {
                // The state is read when the broadcast arrives, and only mounted or unmounted
                // states notify, so a removal broadcast whose state reads removed sends nothing.
                if (Environment.MEDIA_MOUNTED.equals(mediaState) ||
                        Environment.MEDIA_UNMOUNTED.equals(mediaState)) {
                    // Notify listeners that the external media has been mounted/unmounted.
                    ExternalStorageUtil.notifyListeners(ExternalStorageUtil.isExternalStorageMounted());
                }
            }
        }
    }

    /** A listener for changes in the external storage state. */
    public interface StorageStateListener {
        /**
         * mounted is true only when the state is MEDIA_MOUNTED.
         */
        void onStorageStateChanged(boolean mounted);
    }
}
