/*
 * Extracts the pointer index from an action: 0x0106, the second pointer going up, masked with
 * 0xff00 and shifted by 8 gives 1.
 */
package com.jalrero.h5box41188.util.photoview.photoview;

import android.view.MotionEvent;

public class PointerUtils {
	/**
	 * The pointer index packed into a MotionEvent action such as ACTION_POINTER_UP.
	 */
	public static int getPointerIndex(int action) {
		return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}
}
