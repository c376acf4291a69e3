package com.ixrotra.tool17.webinit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;

import java.util.HashMap;

public class X5Initializer {
    private static Context appContext;
    private static boolean initialized = false;
    private static boolean wifiOnly;

    /**
     * Called by the app once privacy consent is given: stores the context and the WiFi rule and
     * starts the engine.
     */
    public static void init(Context context, boolean wifiOnly) {
        appContext = context.getApplicationContext();
        X5Initializer.wifiOnly = wifiOnly;
        isX5Ready();
    }

    /**
     * Returns the current flag with no setup when it is already set or when
     * TbsDownloader.isDownloading() returns true; otherwise the setup below runs on every call.
     */
    public static boolean isX5Ready() {
        if(initialized || TbsDownloader.isDownloading()) {
            return initialized;
        }
        QbSdk.reset(appContext);
        initTbs(appContext);
        // 不限制WIFI或已连接WIFI时才调用
        if(!wifiOnly || isWifiConnected(appContext)){
            TbsDownloader.startDownload(appContext);
            // Marked ready when the engine reports its core loaded.
            initialized = QbSdk.isTbsCoreInited();
        }
        return initialized;
    }

    private static void initTbs(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Receives the negation of wifiOnly, so this setting follows the same WiFi rule as the
        // check in isX5Ready.
        QbSdk.setDownloadWithoutWifi(!wifiOnly);
        QbSdk.disableAutoCreateX5Webview();
    }

    /**
     * True only when there is an active network and it is WiFi; with no active network this
     * returns false.
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo!=null && activeNetworkInfo.getType()==ConnectivityManager.TYPE_WIFI;
    }


}
