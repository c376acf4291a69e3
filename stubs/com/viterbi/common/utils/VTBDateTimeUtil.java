// Replacement for the com.viterbi.common framework: date formatting.
package com.viterbi.common.utils;

import com.blankj.utilcode.util.TimeUtils;

public class VTBDateTimeUtil {
    public static String formatDateTime(long time) {
        return TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
    }
}
