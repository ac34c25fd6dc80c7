/*
 * Implements ScrollerWrapper on top of the plain Scroller, which has no overscroll support.
 */
package com.jalrero.h5box41188.util.photoview.photoview.scroller;

import android.content.Context;
import android.widget.Scroller;

public class LegacyScroller extends ScrollerWrapper {

	private final Scroller scroller;

	public LegacyScroller(Context context) {
		this.scroller = new Scroller(context);
	}

	@Override
	public boolean isScrolling() {
		// computeScrollOffset advances the animation to the current time and returns true while it
		// still runs, so each call also updates what getCurrX/getCurrY return.
		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
			int overX, int overY) {
		// overX and overY are dropped because Scroller.fling takes no overscroll range; flings
		// stop at the min/max bounds.
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}
}
