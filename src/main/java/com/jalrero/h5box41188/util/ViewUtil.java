/*
 * Hides a badge or dismisses a dialog only when that is possible, each method accepting a null
 * argument.
 */
package com.jalrero.h5box41188.util;

import android.app.Activity;
import android.app.Dialog;

import com.jalrero.h5box41188.ui.widget.BadgeView;

public class ViewUtil {
    /**
     * 隐藏BadgeView
     * @param badge  运行BadgeView对象
     */
    public static void dismissBadge(BadgeView badge) {
        if (badge != null && badge.isShown()) {
            badge.hide();
        }
    }

    /**
     * 隐藏Dialog
     *
     * @param activity   运行Dialog的上下文
     * @param dialog     待隐藏的Dialog对象
     */
    public static void dismissDialog(Activity activity, Dialog dialog) {
        // Skipped while the activity is finishing; a null activity still lets the dialog be
        // dismissed.
        if (dialog != null && (activity == null || !activity.isFinishing())) {
            dialog.dismiss();
        }
    }
}
