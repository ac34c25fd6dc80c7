/*
 * Before each draw, refreshes the ControllerView's screenWidth from the default display, so a
 * rotation is picked up on the next frame. Returning true lets the draw go ahead.
 */
package com.jalrero.h5box41188.control.floatview;

import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

class ScreenWidthListener implements ViewTreeObserver.OnPreDrawListener {

    final ControllerView view;

    ScreenWidthListener(ControllerView view){
        this.view = view;
    }
    @Override
    public boolean onPreDraw() {
        DisplayMetrics metrics = new DisplayMetrics();
        view.windowManager.getDefaultDisplay().getMetrics(metrics);
        view.screenWidth = metrics.widthPixels;
        return true;
    }
}
