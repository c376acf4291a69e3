// Stand-in for the Tencent X5 (TBS) SDK: its settings calls are no-ops; the core counts as loaded once a download was started.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    static volatile boolean coreInited;

    public static void reset(Context ctx) {
    }

    public static void initTbsSettings(Map<String, Object> map) {
    }

    public static void setDownloadWithoutWifi(boolean withoutWifi) {
    }

    public static void disableAutoCreateX5Webview() {
    }

    /** True once the engine's core is loaded. */
    public static boolean isTbsCoreInited() {
        return coreInited;
    }
}
