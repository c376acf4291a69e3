// Replacement for the device-info library (com.zy.devicelibrary): the device's hardware facts.
package com.zy.devicelibrary.data;

import android.os.Build;

public class HardwareData {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
}
