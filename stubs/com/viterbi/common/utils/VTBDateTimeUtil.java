// Replacement for the com.viterbi.common framework: date formatting.
package com.viterbi.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBDateTimeUtil {
    /** Takes milliseconds, or seconds (as MediaStore dates are) when the value is that small. */
    public static String formatDateTime(long time) {
        if (time < 100000000000L) time *= 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
