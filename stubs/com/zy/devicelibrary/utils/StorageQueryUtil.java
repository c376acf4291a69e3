// Replacement for the device-info library (com.zy.devicelibrary): reads the storage figures from the device.
package com.zy.devicelibrary.utils;

import android.os.Environment;
import android.os.StatFs;

import com.zy.devicelibrary.data.StorageData;

public class StorageQueryUtil {
    /** Usable and total bytes of the internal data partition (shared storage lives on it too). */
    public static StorageData queryWithStorageManager(StorageData data) {
        StatFs internal = new StatFs(Environment.getDataDirectory().getPath());
        data.internal_storage_usable = internal.getAvailableBytes();
        data.memory_card_size = internal.getTotalBytes();
        return data;
    }
}
