/*
 * Fragment counterpart of the activity base. FragmentHandler forwards messages to
 * onMessageReceived, FragmentBackgroundHandler forwards them to onBackgroundMessage on whatever
 * Looper it is given, and both hold the fragment weakly. backgroundHandler stays null until a
 * subclass builds it, and onDestroy quits its looper. The receiver is registered with the host
 * activity in onStart and unregistered in onStop.
 */
package com.jalrero.h5box41188.framwork.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 支持receiver的Fragment
 */
public class ReceiverFragment extends BaseFragment implements MessageListener, BackgroundMessageListener {
    protected IntentFilter filter;
    /**
     * Binds to the Looper of the thread that constructs the fragment, normally the main thread.
     */
    public FragmentHandler mainHandler = new FragmentHandler(this);
    protected FragmentBackgroundHandler backgroundHandler = null;

    private BaseBroadCastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        filter = null;

        // Quitting ends that thread and discards any messages still queued.
        if (backgroundHandler != null && backgroundHandler.getLooper() != null) {
            backgroundHandler.getLooper().quit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (receiver != null) {
            // A fragment is not a Context, so registration goes through the host activity, which
            // is attached between onStart and onStop.
            getActivity().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onMessageReceived(Message msg) {
    }

    @Override
    public void onBackgroundMessage(Message msg) {
    }

    public static class FragmentHandler extends Handler {
        private final WeakReference<MessageListener> listener;

        public FragmentHandler(MessageListener listener) {
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the fragment has been collected, the message is dropped silently.
            if (listener.get() != null) {
                listener.get().onMessageReceived(msg);
            }
        }
    }

    public static class FragmentBackgroundHandler extends Handler {
        private final WeakReference<BackgroundMessageListener> listener;

        /**
         * The given looper decides which thread runs handleMessage.
         */
        public FragmentBackgroundHandler(BackgroundMessageListener listener, Looper looper) {
            super(looper);
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener.get() != null) {
                listener.get().onBackgroundMessage(msg);
            }
        }
    }
}
