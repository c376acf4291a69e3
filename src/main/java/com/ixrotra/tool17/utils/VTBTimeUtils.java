/*
 * Clock helpers that return epoch milliseconds and a 14-digit local timestamp to the second, used
 * to tag files and records.
 */
package com.ixrotra.tool17.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getNowDate() {
        // A fresh SimpleDateFormat on each call keeps this usable from worker threads such as
        // ZipUtil's, because instances are not thread-safe. Two calls within the same second
        // return the same string.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
