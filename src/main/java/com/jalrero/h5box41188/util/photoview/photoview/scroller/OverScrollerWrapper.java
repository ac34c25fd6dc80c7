/*
 * Implements ScrollerWrapper with an OverScroller, so flings can travel past the min/max bounds by
 * the overX/overY distances and then settle back. The scroller is protected so a subclass can
 * change how isScrolling polls it.
 */
package com.jalrero.h5box41188.util.photoview.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerWrapper extends ScrollerWrapper {

	protected final OverScroller scroller;
	private boolean needsComputeOffset = false;

	public OverScrollerWrapper(Context context) {
		this.scroller = new OverScroller(context);
	}

	@Override
	public boolean isScrolling() {
		// When the flag is set, one extra computeScrollOffset step runs and the flag is cleared
		// before the step whose result is returned.
		if (needsComputeOffset) {
			// clean this up so we start fresh
			scroller.computeScrollOffset();
			needsComputeOffset = false;
		}

		// Advances the animation and returns true while the fling is still moving;
		// getCurrX/getCurrY then hold the new position.
		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
			int overX, int overY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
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
