// Replacement for the ZFile library (com.kathline.library): the text file type.
package com.kathline.library.type;

import android.widget.ImageView;

import com.kathline.library.common.ZFileType;

public class TxtType extends ZFileType {
    @Override
    public void loadingFile(String filePath, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_edit);
    }
}
