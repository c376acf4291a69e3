/*
 * Text file handler whose thumbnail is always the fixed ic_my_txt drawable, whatever the file
 * path.
 */
package com.ixrotra.tool17.ui.mime.file.zfile;

import android.widget.ImageView;

import com.apkguanli.gylk.R;
import com.kathline.library.type.TxtType;

public class TextFileType extends TxtType {

    @Override
    public void loadingFile(String filePath, ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_my_txt);
    }
}
