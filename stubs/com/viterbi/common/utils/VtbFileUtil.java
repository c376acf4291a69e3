// Replacement for the com.viterbi.common framework: the app's output folders.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    /** Returns the app's folder of that name (created if missing), ending with a separator. */
    public static String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
