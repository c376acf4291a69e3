// Replacement for the device-info library (com.zy.devicelibrary): the hardware facts, of which the app reads none.
package com.zy.devicelibrary.data;

public class HardwareData {
}
