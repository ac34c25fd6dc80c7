/*
 * Picks the richest gesture detector the running platform supports and attaches the given listener
 * before returning it, so callers always get a detector with its listener set.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.content.Context;
import android.os.Build;

/**
 * 根据Android版本来返回不同的手势检测器
 * <p>
 * Android 2.2(8) 支持缩放
 */
public final class GestureDetectorFactory {

    /**
     * 根据Android版本来返回不同的手势检测器
     */
    public static TouchGestureDetector create(Context context, GestureListener listener) {
        TouchGestureDetector detector = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Each branch adds to the one before it: below ECLAIR only single-pointer drags, below
        // FROYO pointer switching too, and otherwise pinch scaling as well.
        if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
            // Android 2.0以前的版本
            detector = new DragGestureDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO) {
            // Android 2.0到2.2 支持多点按下以及移动
            detector = new MultiPointerGestureDetector(context);
        } else {
            // Android 2.2以后的版本，支持多点按下，移动以及多点缩放
            detector = new ScaleDragGestureDetector(context);
        }

        detector.setListener(listener);
        return detector;
    }
}
