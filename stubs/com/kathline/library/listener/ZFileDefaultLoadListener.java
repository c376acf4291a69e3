// Replacement for the ZFile library (com.kathline.library): lists a folder, folders first, then by name, hidden files left out.
package com.kathline.library.listener;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZFileDefaultLoadListener implements ZFileListener.ZFileLoadListener {
    @Override
    public List<File> getFileList(Context context, String filePath) {
        List<File> list = new ArrayList<>();
        File[] files = new File(filePath).listFiles();
        if (files == null) return list;
        for (File f : files) {
            if (!f.isHidden()) list.add(f);
        }
        Collections.sort(list, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        return list;
    }
}
