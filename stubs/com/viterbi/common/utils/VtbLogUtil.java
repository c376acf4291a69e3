// Replacement for the com.viterbi.common framework: log helpers.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void d(String msg) {
        Log.d("VtbLog", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
