// Replacement for the ZFile library (com.kathline.library): a file type; shows the type's icon for a file.
package com.kathline.library.common;

import android.widget.ImageView;

public class ZFileType {
    public void loadingFile(String filePath, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_agenda);
    }
}
