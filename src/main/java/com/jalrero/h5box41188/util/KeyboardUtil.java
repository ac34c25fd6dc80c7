/*
 * Hides the soft keyboard of the window the given view belongs to, found through the view's window
 * token, with no extra flags.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /**
     * 隐藏软键盘
     * @param context 上下文
     * @param view    当前有焦点的View
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
