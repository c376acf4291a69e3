/*
 * Wraps a full-size TbsReaderView and opens one file at a time in it. openFile passes the path,
 * with the cache directory as a temporary folder, and opens the file only after preOpen accepts
 * its lower-cased extension. release stops the reader.
 */
package com.ixrotra.tool17.ui.mime.pf;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

// Non-PDF reader shown by DocumentPreviewActivity, rendering through X5's TbsReaderView.
public class WordReadView extends FrameLayout implements TbsReaderView.ReaderCallback {
    private final TbsReaderView readerView;

    public WordReadView(Context context) {
        super(context);
        readerView = new TbsReaderView(context, this);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void openFile(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", getContext().getCacheDir().getPath());
        // The extension is lower-cased first, so Report.DOCX is checked as docx; a refusal shows a
        // toast instead.
        if (readerView.preOpen(FileUtils.getFileExtension(path).toLowerCase(), false)) {
            readerView.openFile(bundle);
        } else {
            ToastUtils.showShort("暂不支持打开该格式的文件");
        }
    }

    public void release() {
        readerView.onStop();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
