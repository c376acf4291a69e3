// Stand-in for the Tencent X5 (TBS) SDK: the engine init; records that it ran, and then reports the core loaded.
package com.tencent.smtt.sdk;

import android.content.Context;

public class Llu4e281 {
    private static volatile boolean inited;

    /** True once the engine init has run. */
    public static boolean L丨lLLL() {
        return inited;
    }

    public static void 丨丨LLlI1(Context context) {
        inited = true;
    }
}
