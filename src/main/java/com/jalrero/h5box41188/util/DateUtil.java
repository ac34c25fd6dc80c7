/*
 * Formats a timestamp or a date with a caller-supplied pattern, building a new formatter on each
 * call so no formatter state is shared.
 */
package com.jalrero.h5box41188.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Time is in epoch milliseconds; a null value fails when it is unboxed.
     */
    public static String formatDate(Long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
