// Replacement for the device-info library (com.zy.devicelibrary): storage figures in bytes.
package com.zy.devicelibrary.data;

public class StorageData {
    public long internal_storage_usable;
    public long memory_card_size;
}
