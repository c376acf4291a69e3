/*
 * Gives files with an xml, txt or json suffix the TextFileType handler and leaves every other
 * suffix to the library's default type lookup.
 */
package com.ixrotra.tool17.ui.mime.file.zfile;

import com.kathline.library.common.ZFileType;
import com.kathline.library.listener.ZFileListener;
import com.kathline.library.util.ZFileHelp;

public class FileTypeResolver extends ZFileListener.ZFileTypeListener {

    @Override
    public ZFileType getFileType(String filePath) {
        switch (ZFileHelp.getFileTypeBySuffix(filePath)) {
            case "xml":
            case "txt":
            case "json":
                return new TextFileType();
        }
        return super.getFileType(filePath);
    }
}
