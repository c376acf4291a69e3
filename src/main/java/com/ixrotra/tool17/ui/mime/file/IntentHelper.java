/*
 * Helpers that start a given Activity class for a result with request code 4096, from either an
 * Activity or a Fragment. Before the launch they pack an ArrayMap of extras into a Bundle through
 * toBundle. They also expose the external storage root and the shared FilePicker.
 */
package com.ixrotra.tool17.ui.mime.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Map;

public class IntentHelper {

    /**
     * A null class makes this a no-op; null extras start the activity with no extras.
     */
    public static void startActivityWithExtras(Activity activity, Class<?> clz, ArrayMap<String, Object> extras) {
        if (clz != null) {
            Intent intent = new Intent(activity, clz);
            if (extras != null) {
                Bundle bundle = toBundle(extras);
                intent.putExtras(bundle);
            }
            activity.startActivityForResult(intent, 4096);
        }
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static FilePicker getFilePicker() {
        return FilePicker.getInstance();
    }

    /**
     * Copies each entry using the first type that matches, in order. Integer is tested before
     * Serializable, so numbers keep their typed put, while Strings go through putSerializable.
     * Null values and objects that are neither Serializable nor Parcelable are dropped, and an
     * object that is both is stored as Serializable.
     */
    public static Bundle toBundle(ArrayMap<String, Object> arrayMap) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : arrayMap.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            if (val instanceof Integer) {
                bundle.putInt(key, (Integer) val);
            } else if (val instanceof Double) {
                bundle.putDouble(key, (Double) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (Float) val);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) val);
            } else if (val instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) val);
            } else if (val instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) val);
            }
        }
        return bundle;
    }

    public static void startActivityFromFragment(Fragment fragment, Class<?> clz, ArrayMap<String, Object> extras) {
        if (clz != null) {
            // The Intent is built from the fragment's context, so the fragment must be attached
            // when this runs.
            Intent intent = new Intent(fragment.getContext(), clz);
            if (extras != null) {
                Bundle bundle = toBundle(extras);
                intent.putExtras(bundle);
            }
            fragment.startActivityForResult(intent, 4096);
        }
    }
}
