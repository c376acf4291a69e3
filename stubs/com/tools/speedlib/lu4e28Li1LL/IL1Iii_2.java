// Replacement for the speed-test library: speed formatter.
package com.tools.speedlib.lu4e28Li1LL;

import java.util.Locale;

public class IL1Iii_2 {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    /** bytes per second -> {number, unit}; [0] always parses as a float */
    public static String[] IL1Iii(long bytesPerSecond) {
        double v = Math.max(0, bytesPerSecond);
        int i = 0;
        while (v >= 1024 && i < UNITS.length - 1) {
            v /= 1024;
            i++;
        }
        return new String[]{String.format(Locale.US, "%.2f", v), UNITS[i]};
    }
}
