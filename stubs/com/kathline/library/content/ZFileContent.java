// Replacement for the ZFile library (com.kathline.library): shared constants and helpers.
package com.kathline.library.content;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;

public class ZFileContent {
    public static final String ZFILE_QQ_FILE_PATH = "ZFILE_QQ_FILE_PATH";
    public static final String QW_FILE_TYPE_KEY = "QW_fileType";
    public static final String ZFILE_SELECT_DATA_KEY = "ZFILE_SELECT_RESULT_DATA";

    /** The received-files folder of QQ or WeChat under external storage. */
    public static File getQWFolder(String type) {
        String sub = ZFILE_QQ_FILE_PATH.equals(type) ? "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
                : "Android/data/com.tencent.mm/MicroMsg/Download";
        return new File(Environment.getExternalStorageDirectory(), sub);
    }

    /** Drops a fragment left under tag so it can be shown again. */
    public static void checkFragmentByTag(Context context, String tag) {
        if (!(context instanceof FragmentActivity)) return;
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);
        if (f instanceof DialogFragment) {
            ((DialogFragment) f).dismissAllowingStateLoss();
        } else if (f != null) {
            fm.beginTransaction().remove(f).commitAllowingStateLoss();
        }
    }
}
