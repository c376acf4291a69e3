/*
 * String helpers for the screens: permission rationale texts, readable file sizes and durations,
 * and deleting a file together with its MediaStore entry.
 */
package com.ixrotra.tool17.utils;

import android.Manifest;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VTBStringUtils {
    // Permission -> why the app asks for it, shown in the permission prompt.
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call, and the two storage permissions share one text.
        Map<String, String> map = new HashMap<>();
        String storage = "存储权限：用于读取、管理和传输手机中的图片、音视频和文档文件。";
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, storage);
        map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, storage);
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "所有文件访问权限：用于查找和管理手机中的文档与压缩包。");
        map.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限：系统要求在查找和连接附近的 Wi-Fi 设备时使用。");
        map.put(Manifest.permission.CAMERA, "相机权限：用于扫描二维码连接接收设备。");
        return map;
    }

    public static String toUtf8(String str) {
        // Null becomes an empty string; any other text is encoded to UTF-8 and decoded again.
        return str == null ? "" : new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
     * gives "1.50KB", 500 gives "500B" with no decimals, and a negative size stays in bytes. The
     * decimal separator follows the device locale.
     */
    public static String generatorFileSizeStrValue(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double v = size;
        int i = 0;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return i == 0 ? size + "B" : String.format(Locale.getDefault(), "%.2f%s", v, units[i]);
    }

    /**
     * Drops leftover milliseconds, so 3725000 ms gives "01:02:05". Hours do not wrap at 24, and
     * %02d only sets a minimum width.
     */
    public static String millisecondsConvertToHMSS(long ms) {
        long s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    // The files table, so that videos (AdmImageActivity deletes them here too) leave MediaStore as well.
    public static boolean deleteImage(Context context, String path) {
        // The MediaStore row is removed first, whether or not the file delete then succeeds. The
        // result is true when no file is left at the path afterwards.
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
