/*
 * Shows one document whose path and optional PDF password arrive as intent extras, written by
 * goDocumentPreviewActivity. When the path's extension is in the PDF format list, the file renders
 * in pdfView with that password. Any other file opens in a WordReadView added to rootViewParent,
 * but only once X5Initializer reports ready; otherwise the screen closes. The rename icon opens a
 * RenameDialog whose success callback updates the stored path and the title.
 */
package com.ixrotra.tool17.ui.mime.pf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.tencent.smtt.sdk.TbsReaderView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool17.databinding.ActivityDocumentPreviewBinding;
import com.ixrotra.tool17.ui.mime.pf.dialog.RenameDialog;
import com.ixrotra.tool17.utils.DocumentUtils;
import com.ixrotra.tool17.webinit.X5Initializer;

import java.io.File;

/**
 * 文档预览页面
 */
public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> implements TbsReaderView.ReaderCallback, RenameDialog.OnRenameListener {

    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";

    public static final String INTENT_KEY_PDF_PASSWORD = "INTENT_KEY_PDF_PASSWORD";

    private WordReadView wordReadView;

    /**
     * Starts as the intent path and is replaced after a successful rename, so later renames start
     * from the new path.
     */
    private String filePath;

    /**
     * Null when no password extra was given; AllFileActivity passes null for PDFs without an open
     * password.
     */
    private String passWord;

    private RenameDialog reNameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        passWord = getIntent().getStringExtra(INTENT_KEY_PDF_PASSWORD);
        binding.setOnClickListener(this::onClickCallback);
        // The reader view is created and attached for every file type, PDFs included, so onDestroy
        // can release it without checking the type.
        wordReadView = new WordReadView(this);
        binding.rootViewParent.addView(wordReadView);
        binding.setFileName(FileUtils.getFileName(filePath));
        // This only catches exceptions thrown while starting the display. PDF load failures
        // reported later arrive through the onError listener, which shows the same toast.
        try {
            displayFile(filePath);
        } catch (Exception e) {
            ToastUtils.showShort("该文件已损坏或格式有误");
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        wordReadView.release();
    }

    /**
     * Static launcher that writes both extras; pwd may be null.
     */
    public static void goDocumentPreviewActivity(Context context, String filePath, String pwd) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD, pwd);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }

    @Override
    public void onClickCallback(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            // The dialog and its listener are set up once. Each show passes the current filePath,
            // so a second rename acts on the already renamed file.
            case R.id.iv_rename:
                if (reNameDialog == null) {
                    reNameDialog = new RenameDialog(mContext);
                    reNameDialog.setListener(this);
                }
                reNameDialog.setFilePath(filePath).show();
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The viewer is chosen by the extension of the filePath field, but the content is loaded from
     * the path argument; initView passes the same value for both.
     */
    private void displayFile(String path) {
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(filePath).toUpperCase())) {
            // The two views are toggled with INVISIBLE rather than GONE, so both keep their layout
            // space.
            binding.rootViewParent.setVisibility(View.INVISIBLE);
            binding.pdfView.setVisibility(View.VISIBLE);
            // Vertical paging with swipe and double-tap zoom, starting at page 0, with annotations
            // and antialiasing on, no scroll handle, and spacing 8. A null password opens the file
            // without one.
            binding.pdfView.fromFile(new File(path))
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onDraw(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onDrawAll(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int page) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float pageOffset) {

                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                        }
                    })
                    .onPageError(new OnPageErrorListener() {
                        @Override
                        public void onPageError(int page, Throwable t) {

                        }
                    })
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int page, float pageWidth, float pageHeight) {

                        }
                    })
                    .onTap(new OnTapListener() {
                        @Override
                        public boolean onTap(MotionEvent event) {
                            return false;
                        }
                    })
                    .enableAnnotationRendering(true)
                    .password(passWord)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(8)
                    .load();
        } else {
            binding.rootViewParent.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.INVISIBLE);
            // The non-PDF path depends on the X5 engine. If it is not ready, the user is told to
            // retry and the screen closes instead of showing an empty view.
            if (!X5Initializer.isX5Ready()) {
                ToastUtils.showLong("插件初始化加载中，请稍后再试。");
                finish();
            } else {
                wordReadView.openFile(path);
            }
        }
    }

    /**
     * Only the stored path and the title change; the displayed content is not reloaded.
     */
    @Override
    public void reNameSucceed(File file) {
        filePath = file.getPath();
        binding.setFileName(FileUtils.getFileName(file));
    }
}
