// Stand-in for ZXingLite's scan-result parser (com.github.jenly1314:zxing-lite): reads the scanned text from the result Intent.
package com.king.zxing;

import android.content.Intent;

import androidx.annotation.Nullable;

public class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Nullable
    public static String parseScanResult(@Nullable Intent data) {
        return data == null ? null : data.getStringExtra(SCAN_RESULT);
    }
}
