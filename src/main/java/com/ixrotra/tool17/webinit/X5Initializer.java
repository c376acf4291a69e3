package com.ixrotra.tool17.webinit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.smtt.sdk.Iu4e28L_2;
import com.tencent.smtt.sdk.Llu4e281;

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
     * Returns the current flag with no setup when it is already set or when Llu4e281.L丨lLLL()
     * returns true; otherwise the setup below runs on every call.
     */
    public static boolean isX5Ready() {
        if(initialized || Llu4e281.L丨lLLL()) {
            return initialized;
        }
        Iu4e28L_2.il丨l丨(appContext);
        initTbs(appContext);
        // 不限制WIFI或已连接WIFI时才调用
        if(!wifiOnly || isWifiConnected(appContext)){
            Llu4e281.丨丨LLlI1(appContext);
            // Marked ready when the engine reports its core loaded.
            initialized = Llu4e281.L丨lLLL();
        }
        return initialized;
    }

    private static void initTbs(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        Iu4e28L_2.丨丨(map);
        // Receives the negation of wifiOnly, so this setting follows the same WiFi rule as the
        // check in isX5Ready.
        Iu4e28L_2.IIi丨丨I(!wifiOnly);
        Iu4e28L_2.lI丨lii();
    }

    /**
     * True only when there is an active network and it is WiFi; with no active network this
     * returns false.
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = cm.getActiveNetworkInfo();
        return wifiNetworkInfo!=null && wifiNetworkInfo.getType()==ConnectivityManager.TYPE_WIFI;
    }


}
