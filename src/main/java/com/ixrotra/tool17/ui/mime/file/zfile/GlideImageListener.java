/*
 * Loads file thumbnails into the library's ImageView through Glide, showing ic_zfile_other both
 * while loading and on failure, so a non-image or unreadable file still gets an icon.
 */
package com.ixrotra.tool17.ui.mime.file.zfile;

import android.widget.ImageView;

import com.apkguanli.gylk.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kathline.library.listener.ZFileListener;

import java.io.File;

public class GlideImageListener extends ZFileListener.ZFileImageListener {

    @Override
    public void loadImage(ImageView imageView, File file) {

        Glide.with(imageView.getContext()).load(file)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_zfile_other)
                        .error(R.drawable.ic_zfile_other)).into((imageView));
    }
}
