// Stand-in for the obfuscated screen utility of multi-image-selector (me.nereo.multi_image_selector.c.a_2
// as the app names it): a(Context) is the screen width in px, b(Context) the screen height in px,
// a(Context, dp) converts dp to px.
package me.nereo.multi_image_selector.c;

import android.content.Context;

public class a_2 {

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
