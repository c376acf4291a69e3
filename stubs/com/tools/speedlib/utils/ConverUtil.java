// Replacement for the speed-test library: speed formatter.
package com.tools.speedlib.utils;

import java.util.Locale;

public class ConverUtil {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    /** bytes per second -> {number, unit}; [0] always parses as a float */
    public static String[] fomartSpeed(long bytesPerSecond) {
        double v = Math.max(0, bytesPerSecond);
        int i = 0;
        while (v >= 1024 && i < UNITS.length - 1) {
            v /= 1024;
            i++;
        }
        return new String[]{String.format(Locale.US, "%.2f", v), UNITS[i]};
    }
}
