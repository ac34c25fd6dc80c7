/*
 * Adds pinch scaling on top of multi-pointer dragging. Each event goes first to a
 * ScaleGestureDetector, whose ScaleListener forwards scale steps to the shared listener, and then
 * to the parent's drag handling.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(Build.VERSION_CODES.FROYO)
public class ScaleDragGestureDetector extends MultiPointerGestureDetector {

	protected final ScaleGestureDetector scaleDetector;

	public ScaleDragGestureDetector(Context context) {
		super(context);
		this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
	}

	@Override
	public boolean isScaling() {
		// Reports scaling only while the platform detector has a pinch in progress.
		return scaleDetector.isInProgress();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			scaleDetector.onTouchEvent(ev);
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException iae) {
			return true;
		}
	}
}
