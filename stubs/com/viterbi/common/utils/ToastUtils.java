// Replacement for the com.viterbi.common framework: toasts on the application context.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
