/*
 * Turns a stream of single-pointer touch events into drag and fling callbacks on a
 * GestureListener. onTouchEvent records the down position and waits until the finger has moved at
 * least the touch slop from it. After that it reports each move as a delta and advances
 * lastX/lastY. On release after a drag it asks a VelocityTracker for the speed and reports a fling
 * when either axis reaches the minimum fling velocity. Subclasses override getActiveX/getActiveY
 * to follow a chosen pointer instead of the first one.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class DragGestureDetector implements TouchGestureDetector {

	float lastX;
	float lastY;
	protected GestureListener listener;
	private VelocityTracker velocityTracker;
	private boolean dragging;
	/**
	 * Both thresholds come from ViewConfiguration already scaled for screen density, so they are
	 * in pixels.
	 */
	final float minimumFlingVelocity;
	final float touchSlop;

	@Override
	public void setListener(GestureListener gestureHandler) {
		this.listener = gestureHandler;
	}

	public DragGestureDetector(Context context) {
		final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
		minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
		touchSlop = viewConfiguration.getScaledTouchSlop();
	}

	float getActiveX(MotionEvent ev) {
		return ev.getX();
	}

	float getActiveY(MotionEvent ev) {
		return ev.getY();
	}

	@Override
	public boolean isScaling() {
		return false;
	}

	@Override
	public boolean isDragging() {
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A fresh tracker is obtained on every down and released on up or cancel, so each
				// gesture measures only its own samples.
				velocityTracker = VelocityTracker.obtain();
				if (null != velocityTracker) {
					velocityTracker.addMovement(ev);
				}
				lastX = getActiveX(ev);
				lastY = getActiveY(ev);
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE: {
				final float x = getActiveX(ev);
				final float y = getActiveY(ev);
				final float dx = x - lastX, dy = y - lastY;

				// Because lastX/lastY stay at the down point until dragging starts, the slop test
				// uses the total distance from the down point. With slop 8 and a down at
				// (100,100), a move to (105,106) is about 7.8 and is ignored. A move to (106,107)
				// is about 9.2, so onDrag(6,7) delivers the whole move at once.
				if (!dragging) {
					// Use Pythagoras to see if drag length is larger than
					// touch slop
					dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
				}

				if (dragging) {
					listener.onDrag(dx, dy);
					lastX = x;
					lastY = y;

					if (null != velocityTracker) {
						velocityTracker.addMovement(ev);
					}
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL:
				// Recycle Velocity Tracker
				if (null != velocityTracker) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					if (null != velocityTracker) {
						lastX = getActiveX(ev);
						lastY = getActiveY(ev);

						// Compute velocity in pixels per second
						velocityTracker.addMovement(ev);
						velocityTracker.computeCurrentVelocity(1000);

						// Velocities are negated before onFling. For example, with vX -300, vY 50
						// and a minimum of 150, the larger magnitude 300 passes, so onFling gets
						// (300, -50).
						final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

						// If the velocity reaches minVelocity, perform
						// a fling
						if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
							listener.onFling(lastX, lastY, -vX, -vY);
						}
					}
				}

				// Recycle Velocity Tracker
				if (null != velocityTracker) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
		}

		// Every action reports as handled, including actions that match no case above.
		return true;
	}
}
