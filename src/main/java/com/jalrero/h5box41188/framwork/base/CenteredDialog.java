/*
 * Dialog that shows the given layout with the given theme style, sized to the given width and
 * height and centred in its window.
 */
package com.jalrero.h5box41188.framwork.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示的对话框
 */
public class CenteredDialog extends Dialog {

    /**
     * Values for callers to pass in; the constructor itself never reads them.
     */
    public static int defaultWidth = 160;
    public static int defaultHeight = 120;

    public CenteredDialog(Context context, int width, int height, View layout, int style)
    {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // These take pixel sizes or LayoutParams constants such as MATCH_PARENT, and they apply
        // once written back with setAttributes.
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
