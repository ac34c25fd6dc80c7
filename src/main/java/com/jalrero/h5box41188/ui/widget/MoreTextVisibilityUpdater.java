/*
 * Shows the expand control of a MoreTextView only when its content has more lines than the
 * collapsed limit, and removes the control from layout otherwise.
 */
package com.jalrero.h5box41188.ui.widget;

import android.view.View;

/**
 * {@link Runnable} that updates the visibility of the more/less toggle.
 */
class MoreTextVisibilityUpdater implements Runnable {

    final MoreTextView textView;

    MoreTextVisibilityUpdater(MoreTextView view) {
        this.textView = view;
    }

    @Override
    public void run() {
        // getLineCount returns 0 before the text has a layout, so this check is packaged as a
        // Runnable that can be run after layout.
        final boolean canCollapse = textView.contentView.getLineCount() > textView.collapsedLines;
        textView.expandView.setVisibility(canCollapse ? View.VISIBLE : View.GONE);
    }
}
