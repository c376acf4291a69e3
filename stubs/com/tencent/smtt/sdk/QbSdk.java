// Stand-in for the Tencent X5 (TBS) SDK: its settings calls, all no-ops.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;

public class Iu4e28L_2 {
    public static void il丨l丨(Context ctx) {
    }

    public static void 丨丨(HashMap<String, Object> map) {
    }

    public static void IIi丨丨I(boolean withoutWifi) {
    }

    public static void lI丨lii() {
    }
}
