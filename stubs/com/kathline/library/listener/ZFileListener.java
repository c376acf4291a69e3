// Replacement for the ZFile library (com.kathline.library): listener types the picker is set up with.
package com.kathline.library.listener;

import android.content.Context;
import android.widget.ImageView;

import com.kathline.library.common.ZFileType;
import com.kathline.library.type.TxtType;
import com.kathline.library.util.ZFileHelp;

import java.io.File;
import java.util.List;

public class ZFileListener {

    public interface ZFileLoadListener {
        List<File> getFileList(Context context, String filePath);
    }

    public static class ZFileTypeListener {
        public ZFileType getFileType(String filePath) {
            // Only txt, xml and json get their own type here; ZFile also types images, audio and
            // video.
            switch (ZFileHelp.getFileTypeBySuffix(filePath)) {
                case "txt":
                case "xml":
                case "json":
                    return new TxtType();
                default:
                    return new ZFileType();
            }
        }
    }

    public static class ZFileOperateListener {
    }

    public static class ZFileOpenListener {
    }

    public abstract static class ZFileImageListener {
        public abstract void loadImage(ImageView imageView, File file);
    }
}
