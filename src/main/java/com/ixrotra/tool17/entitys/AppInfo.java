/*
 * Holds an installed app's icon bitmap, label and package name.
 */
package com.ixrotra.tool17.entitys;

import android.graphics.Bitmap;

public class AppInfo {
    public Bitmap icon;
    public String label;
    public String package_name;
}
