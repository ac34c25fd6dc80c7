/*
 * On Ice Cream Sandwich and later, isScrolling polls the OverScroller directly, with no extra step
 * before the call whose result it returns.
 */
package com.jalrero.h5box41188.util.photoview.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class OverScrollerWrapperIcs extends OverScrollerWrapper {

	public OverScrollerWrapperIcs(Context context) {
		super(context);
	}

	@Override
	public boolean isScrolling() {
		return scroller.computeScrollOffset();
	}

}
