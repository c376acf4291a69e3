// Stand-in for the Tencent X5 (TBS) SDK: its settings calls, recorded and otherwise no-ops.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Iu4e28L_2 {
    static Context context;
    static final Map<String, Object> settings = new HashMap<>();
    static boolean downloadWithoutWifi;

    public static void il丨l丨(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void 丨丨(HashMap<String, Object> map) {
        settings.putAll(map);
    }

    public static void IIi丨丨I(boolean withoutWifi) {
        downloadWithoutWifi = withoutWifi;
    }

    public static void lI丨lii() {
    }
}
