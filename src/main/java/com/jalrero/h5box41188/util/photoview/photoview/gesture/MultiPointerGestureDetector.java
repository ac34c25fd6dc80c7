/*
 * Extends the drag detector so it follows one chosen pointer in a multi-touch gesture. Before
 * delegating each event, onTouchEvent updates the active pointer id: the first pointer on down,
 * cleared on up or cancel, and handed to another pointer when the active one lifts. It then turns
 * that id into the index that the overridden getActiveX/getActiveY read.
 */
package com.jalrero.h5box41188.util.photoview.photoview.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import com.jalrero.h5box41188.util.photoview.photoview.PointerUtils;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends DragGestureDetector {

	private int activePointerId = MotionEvent.INVALID_POINTER_ID;
	private int activePointerIndex = 0;

	public MultiPointerGestureDetector(Context context) {
		super(context);
	}

	@Override
	float getActiveX(MotionEvent ev) {
		// If the index does not fit the event, for example -1 from findPointerIndex, the exception
		// is caught and the first pointer's coordinate is used.
		try {
			return ev.getX(activePointerIndex);
		} catch (Exception e) {
			return ev.getX();
		}
	}

	@Override
	float getActiveY(MotionEvent ev) {
		try {
			return ev.getY(activePointerIndex);
		} catch (Exception e) {
			return ev.getY();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = ev.getPointerId(0);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				final int pointerIndex = PointerUtils.getPointerIndex(ev.getAction());
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// This was our active pointer going up. Choose a new
					// active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					activePointerId = ev.getPointerId(newPointerIndex);
					lastX = ev.getX(newPointerIndex);
					lastY = ev.getY(newPointerIndex);
				}
				break;
		}
		// With no active pointer the lookup falls back to pointer id 0.
		activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);

		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException iae) {
			return true;
		}
	}
}
