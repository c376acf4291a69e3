// Replacement for the ZFile library (com.kathline.library): file helpers.
package com.kathline.library.util;

import java.util.Locale;

public class ZFileHelp {
    /** Lower-case suffix after the last dot of the name, "" when there is none. */
    public static String getFileTypeBySuffix(String filePath) {
        String name = filePath == null ? "" : filePath.substring(filePath.lastIndexOf('/') + 1);
        int i = name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }
}
