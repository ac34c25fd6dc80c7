/*
 * A common scroller API so fling code can run on either platform scroller. Start with fling, call
 * isScrolling each frame and read getCurrX/getCurrY, and stop early with forceFinished.
 */
package com.jalrero.h5box41188.util.photoview.photoview.scroller;

/**
 * Common face of Scroller (LegacyScroller) and OverScroller (OverScrollerWrapper).
 */
public abstract class ScrollerWrapper {

	/**
	 * Advances the scroll; true while it is still running.
	 */
	public abstract boolean isScrolling();

	public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
			int maxY, int overX, int overY);

	public abstract void forceFinished(boolean finished);

	public abstract boolean isFinished();

	public abstract int getCurrX();

	public abstract int getCurrY();
}
