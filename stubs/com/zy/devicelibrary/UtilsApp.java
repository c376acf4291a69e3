// Replacement for the device-info library (com.zy.devicelibrary): holds the application the queries use.
package com.zy.devicelibrary;

import android.app.Application;

public class UtilsApp {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
