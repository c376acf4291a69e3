// Replacement for EasyPhotos (com.huantansheng.easyphotos): its entry point; IL1Iii(...) makes the album builder, Ilil() limits it to videos, ILL(callback) opens it.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class ILil_2 {

    public static Builder IL1Iii(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private boolean onlyVideo;

        Builder(Context context) {
            this.context = context;
        }

        public Builder Ilil() {
            onlyVideo = true;
            return this;
        }

        public void ILL(com.huantansheng.easyphotos.I1I.ILil_2 callback) {
            EasyPhotosActivity.callback = callback;
            Intent intent = new Intent(context, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_ONLY_VIDEO, onlyVideo);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
