// Replacement for EasyPhotos (com.huantansheng.easyphotos): its entry point; createAlbum(...) makes the album builder, onlyVideo() limits it to videos, start(callback) opens it.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {

    /**
     * showCamera, useWidth and engine are ignored here; EasyPhotos loads album images through the
     * engine and can offer a camera entry.
     */
    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(context);
    }

    public static class AlbumBuilder {
        private final Context context;
        private boolean onlyVideo;

        AlbumBuilder(Context context) {
            this.context = context;
        }

        public AlbumBuilder onlyVideo() {
            onlyVideo = true;
            return this;
        }

        public void start(SelectCallback callback) {
            EasyPhotosActivity.callback = callback;
            Intent intent = new Intent(context, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_ONLY_VIDEO, onlyVideo);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
