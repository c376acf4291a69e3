// Replacement for the ZFile library (com.kathline.library): lists the QQ or WeChat received-files folder named by the QW_fileType extra; a tap returns the file.
package com.kathline.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kathline.library.content.ZFileContent;
import com.kathline.library.listener.ZFileDefaultLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZFileQWActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(ZFileContent.QW_FILE_TYPE_KEY);
        File dir = ZFileContent.getQWFolder(type);
        List<File> files = new ArrayList<>();
        // Only files directly in the folder are listed and a tap returns one path at once; ZFile's
        // screen sorts these files into tabs by kind and allows selecting several.
        for (File f : new ZFileDefaultLoadListener().getFileList(this, dir.getPath())) {
            if (f.isFile()) files.add(f);
        }
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        title.setText(ZFileContent.ZFILE_QQ_FILE_PATH.equals(type) ? "QQ文件" : "微信文件");
        TextView empty = new TextView(this);
        empty.setPadding(32, 32, 32, 32);
        empty.setText("暂无文件");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> picked = new ArrayList<>();
            picked.add(files.get(position).getPath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ZFileContent.ZFILE_SELECT_DATA_KEY, picked));
            finish();
        });
        root.addView(title);
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        setContentView(root);
    }
}
