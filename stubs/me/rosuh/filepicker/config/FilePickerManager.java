// Replacement for AndroidFilePicker (me.rosuh.filepicker): its manager; INSTANCE.from(context).enableSingleChoice().forResult(requestCode)
// opens the picker for a result, INSTANCE.obtainData() returns the chosen paths.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

public class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    final List<String> selected = new ArrayList<>();

    public Config from(Context context) {
        return new Config(context);
    }

    public List<String> obtainData() {
        return selected;
    }

    public void saveData(List<String> paths) {
        selected.clear();
        selected.addAll(paths);
    }

    public static class Config {
        private final Context context;

        Config(Context context) {
            this.context = context;
        }

        /** Single choice: the picker returns one file. */
        public Config enableSingleChoice() {
            // Unlike AndroidFilePicker, where selection is multiple by default and this call
            // switches to single choice, the stub changes nothing here; its picker hands back the
            // one tapped file whatever the mode.
            return this;
        }

        public void forResult(int requestCode) {
            INSTANCE.selected.clear();
            ((Activity) context).startActivityForResult(new Intent(context, FilePickerActivity.class), requestCode);
        }
    }
}
