// Stand-in for the Tencent X5 (TBS) document reader: shows the opened file's name as text, no rendering.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends TextView {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** True when the file type is one the reader opens. */
    public boolean preOpen(String fileType, boolean download) {
        return fileType != null && !fileType.isEmpty();
    }

    /** Reads the "filePath" entry. */
    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        setText(path == null ? "" : new File(path).getName());
    }

    public void onStop() {
        setText("");
    }
}
