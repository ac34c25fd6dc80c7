/*
 * Handles taps on a MoreTextView. Each tap flips an expanded flag and animates the content view
 * from its current height, either to the height of all its lines or to the collapsed line count.
 * The expand control is hidden while the text is open and shown again once it closes.
 */
package com.jalrero.h5box41188.ui.widget;

import android.view.View;
import android.view.animation.Animation;

/** {@link android.view.View.OnClickListener} toggling the expanded state. */
class MoreTextToggleListener implements View.OnClickListener {

    final MoreTextView moreTextView;
    /**
     * Starts false, so the first tap expands.
     */
    boolean expanded;

    MoreTextToggleListener(MoreTextView moreTextView) {
        this.moreTextView = moreTextView;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;

        // Cancels any running height animation so the start height is read from the view as it
        // stands now, and a tap mid-animation reverses smoothly from there.
        moreTextView.contentView.clearAnimation();

        final int start = moreTextView.contentView.getHeight();
        final int delta;
        if (expanded) {
            // delta is a height change, not a target: 20 px lines × 10 lines − 60 px now = 140 px to
            // grow.
            delta = moreTextView.contentView.getLineHeight() * moreTextView.contentView.getLineCount() - start;
            // 展开
            moreTextView.expandView.setVisibility(View.INVISIBLE);
        } else {
            // Collapsing from 200 px with 3 collapsed lines of 20 px gives 60 − 200 = −140.
            delta = moreTextView.collapsedLines * moreTextView.contentView.getLineHeight() - start;
            // 收起
            moreTextView.expandView.setVisibility(View.VISIBLE);
        }

        Animation animation = new MoreTextExpandAnimation(this, start, delta);
        // The duration is 350 ms however far the height moves.
        animation.setDuration(350);
        moreTextView.contentView.startAnimation(animation);
    }
}
