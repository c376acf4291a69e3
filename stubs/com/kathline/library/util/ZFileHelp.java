// Replacement for the ZFile library (com.kathline.library): file helpers.
package com.kathline.library.util;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

public class ZFileHelp {
    /** Lower-case suffix after the last dot of the name, "" when there is none. */
    public static String getFileTypeBySuffix(String filePath) {
        return FileUtils.getFileExtension(filePath).toLowerCase(Locale.ROOT);
    }
}
