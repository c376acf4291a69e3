// Replacement for the ZFile library (com.kathline.library): browses folders from the storage root and hands the chosen folder to the listener.
package com.kathline.library.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.kathline.library.listener.ZFileDefaultLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZFileSelectFolderDialog extends DialogFragment {
    private static final String UP = "..";
    private final File root = Environment.getExternalStorageDirectory();
    private File current = root;
    private final List<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SelectFolderListener selectFolderListener;

    public interface SelectFolderListener {
        void invoke(String path);
    }

    public static ZFileSelectFolderDialog newInstance(String action) {
        ZFileSelectFolderDialog dialog = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString("title", action);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        selectFolderListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        String action = requireArguments().getString("title", "");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(current.getPath())
                .setView(list)
                .setNegativeButton("取消", null)
                .setPositiveButton(action + "到此处", (d, w) -> {
                    if (selectFolderListener != null) selectFolderListener.invoke(current.getPath());
                })
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            String name = items.get(position);
            open(UP.equals(name) ? current.getParentFile() : new File(current, name));
            dialog.setTitle(current.getPath());
        });
        open(current);
        return dialog;
    }

    private void open(File folder) {
        current = folder;
        items.clear();
        if (!current.equals(root)) items.add(UP);
        for (File f : new ZFileDefaultLoadListener().getFileList(getContext(), current.getPath())) {
            if (f.isDirectory()) items.add(f.getName());
        }
        adapter.notifyDataSetChanged();
    }
}
