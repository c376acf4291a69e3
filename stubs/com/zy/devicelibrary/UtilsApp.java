// Replacement for the device-info library (com.zy.devicelibrary): its init; the queries used here need no application.
package com.zy.devicelibrary;

import android.app.Application;

public class UtilsApp {
    public static void init(Application application) {
    }
}
