/*
 * Reads and writes string and int values in one private preferences file named "config", caching
 * the SharedPreferences in a static field on first use.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    /**
     * Set by the first call to any method; the context passed to later calls is ignored.
     */
    private static SharedPreferences prefs;
    private static String tag = PreferenceUtil.class.getSimpleName();

    public static void putString(Context context, String identifier, String value) {
        if (prefs == null)
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        prefs.edit().putString(identifier, value).commit();
    }

    public static void putInt(Context context, String identifier, int value) {
        if (prefs == null)
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        prefs.edit().putInt(identifier, value).commit();
    }

    public static String getString(Context context, String identifier, String defaultValue) {
        if (prefs == null)
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return prefs.getString(identifier, defaultValue);
    }

    public static int getInt(Context context, String identifier, int defaultValue) {
        if (prefs == null)
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return prefs.getInt(identifier, defaultValue);
    }
}
