/*
 * Opens the in-app document preview screen for a file path, passing null as the third argument.
 */
package com.ixrotra.tool17.utils;

import android.content.Context;

import com.ixrotra.tool17.ui.mime.pf.DocumentPreviewActivity;

public class WordPreviewUtils {
    public static void openFileIntent(Context context, String path) {
        DocumentPreviewActivity.goDocumentPreviewActivity(context, path, null);
    }
}
