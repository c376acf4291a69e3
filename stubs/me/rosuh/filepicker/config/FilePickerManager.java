// Replacement for AndroidFilePicker (me.rosuh.filepicker): its manager; IL1Iii(context).ILil().I1I(requestCode) opens the picker
// for a result, IL1Iii.Ilil() returns the chosen paths.
package me.rosuh.filepicker.Ilil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

public class iIu4e28LLL1 {
    public static final iIu4e28LLL1 IL1Iii = new iIu4e28LLL1();
    final List<String> selected = new ArrayList<>();

    public static Config IL1Iii(Context context) {
        return new Config(context);
    }

    public List<String> Ilil() {
        return selected;
    }

    public void setSelected(List<String> paths) {
        selected.clear();
        selected.addAll(paths);
    }

    public static class Config {
        private final Context context;

        Config(Context context) {
            this.context = context;
        }

        /** Single choice: the picker returns one file. */
        public Config ILil() {
            return this;
        }

        public void I1I(int requestCode) {
            IL1Iii.selected.clear();
            ((Activity) context).startActivityForResult(new Intent(context, FilePickerActivity.class), requestCode);
        }
    }
}
