/*
 * Bridges ScaleGestureDetector callbacks to the GestureListener held by the owning detector,
 * passing each step's scale factor and focus point.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.view.ScaleGestureDetector;

class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

	final ScaleDragGestureDetector owner;

	ScaleListener(ScaleDragGestureDetector owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		final float scaleFactor = detector.getScaleFactor();

		// Returning false for a NaN or infinite factor tells the detector not to count this event,
		// so the next factor is measured from the last accepted one.
		if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;

		owner.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Accepting every scale start lets the detector go on to report onScale.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		// NO-OP
	}
}
