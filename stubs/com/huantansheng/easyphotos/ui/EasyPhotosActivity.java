// Replacement for EasyPhotos (com.huantansheng.easyphotos): a plain album screen listing MediaStore images (or videos); a tap returns that item to the callback.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_ONLY_VIDEO = "onlyVideo";
    public static SelectCallback callback;
    private final List<Photo> photos = new ArrayList<>();
    private boolean chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getBooleanExtra(EXTRA_ONLY_VIDEO, false);
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, video ? MediaStore.Video.VideoColumns.DURATION : MediaStore.MediaColumns.SIZE};
        List<String> names = new ArrayList<>();
        try (Cursor c = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path == null) continue;
                photos.add(new Photo(path, video ? c.getLong(1) : 0));
                names.add(path.substring(path.lastIndexOf('/') + 1));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // One tap returns one item at once and isOriginal is always false here; EasyPhotos lets
        // the user select several items and confirm, with an original-image choice.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            chosen = true;
            ArrayList<Photo> result = new ArrayList<>();
            result.add(photos.get(position));
            if (callback != null) callback.onResult(result, false);
            finish();
        });
        setContentView(listView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            if (!chosen && callback != null) callback.onCancel();
            callback = null;
        }
    }
}
