/*
 * Common contract for the gesture detectors, so callers can feed touch events and query drag and
 * scale state without knowing which detector the factory built.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.view.MotionEvent;

public interface TouchGestureDetector {
	void setListener(GestureListener gestureHandler);

	boolean isScaling();

	boolean isDragging();

	boolean onTouchEvent(MotionEvent event);
}
