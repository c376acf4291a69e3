/*
 * Builds a share-sheet intent for a local file. The file is exposed through the app's FileProvider
 * as a content URI, with a MIME type guessed from its extension.
 */
package com.ixrotra.tool17.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ShareUtils {
    public static Uri getUri(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under one of that provider's configured paths; otherwise FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static String getMimeType(File file) {
        // MimeTypeMap keys are lower case, so "PDF" is looked up as "pdf". An unknown extension
        // falls back to the wildcard type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase());
        return type == null ? "*/*" : type;
    }

    public static Intent getShareFileIntent(File file) {
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, file));
        // Lets the chosen app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, "分享文件");
    }
}
