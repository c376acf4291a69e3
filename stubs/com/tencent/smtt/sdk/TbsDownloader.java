// Stand-in for the Tencent X5 (TBS) SDK: the core download; nothing is fetched, the core is reported loaded at once.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {

    /** The download ends as it starts, so none is ever running. */
    public static boolean isDownloading() {
        return false;
    }

    public static void startDownload(Context context) {
        QbSdk.coreInited = true;
    }
}
