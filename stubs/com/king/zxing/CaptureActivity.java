// Stand-in for ZXingLite's camera scan screen (com.king.zxing.CaptureActivity). There's no camera:
// it finishes with RESULT_CANCELED unless started with a result (the SCAN_RESULT extra, or testResult set by a test).
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


public class CaptureActivity extends Activity {
    public static String testResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().hasExtra(CameraScan.SCAN_RESULT) ? getIntent().getStringExtra(CameraScan.SCAN_RESULT) : testResult;
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, result));
        }
        finish();
    }
}
