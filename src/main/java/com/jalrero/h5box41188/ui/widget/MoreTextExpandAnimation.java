/*
 * Animates the content view of a MoreTextView between two heights by setting its height on each
 * frame. MoreTextToggleListener supplies the starting height and the signed change, and the view
 * is reached through that listener.
 */
package com.jalrero.h5box41188.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** {@link Animation} expanding/collapsing the TextView to the desired height. */
class MoreTextExpandAnimation extends Animation {

    final MoreTextToggleListener toggleListener;
    final int startHeight;
    final int heightDelta;

    MoreTextExpandAnimation(MoreTextToggleListener listener, int start, int delta) {
        this.toggleListener = listener;
        startHeight = start;
        heightDelta = delta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, final Transformation t) {
        // interpolatedTime runs from 0 to 1 and the delta may be negative: start 200 and delta
        // −140 give 130 at 0.5 and 60 at the end.
        int newHeight = (int) (startHeight + heightDelta * interpolatedTime);
        toggleListener.moreTextView.contentView.setHeight(newHeight);
    }

}
