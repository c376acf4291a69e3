// Stand-in for AndroidPdfViewer's PDFView (its served fork needs Android's native Pdfium): no page rendering;
// load() reads the page count with PDFBox, shows the file name and page count, and reports load/page/error.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;

/**
 * Extends TextView and shows text, whereas the library's PDFView is a RelativeLayout that draws
 * rendered pages.
 */
public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        // Swipe, horizontal, double tap, annotations, antialiasing, spacing, draw/scroll/render/tap
        // hooks and the scroll handle only matter to page rendering, which this stand-in does not do.
        public Configurator enableSwipe(boolean enableSwipe) { return this; }
        public Configurator swipeHorizontal(boolean swipeHorizontal) { return this; }
        public Configurator enableDoubletap(boolean enableDoubletap) { return this; }
        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator onDraw(OnDrawListener l) { return this; }
        public Configurator onDrawAll(OnDrawListener l) { return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }
        public Configurator onPageScroll(OnPageScrollListener l) { return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { return this; }
        public Configurator onRender(OnRenderListener l) { return this; }
        public Configurator onTap(OnTapListener l) { return this; }
        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }
        public Configurator password(String password) { this.password = password; return this; }
        public Configurator scrollHandle(Object scrollHandle) { return this; }
        public Configurator enableAntialiasing(boolean antialiasing) { return this; }
        public Configurator spacing(int spacing) { return this; }

        /** Load: a wrong or missing password or an unreadable file goes to onError. */
        public void load() {
            int pageCount;
            // Opening and counting happen on the calling thread, so the listeners below fire
            // before load() returns. The library decodes in a background task and calls them
            // later.
            try (PDDocument doc = PDDocument.load(file, password == null ? "" : password)) {
                pageCount = doc.getNumberOfPages();
            } catch (Exception e) {
                setText(file.getName());
                if (onError != null) onError.onError(e);
                return;
            }
            int page = Math.max(0, Math.min(defaultPage, pageCount - 1));
            setText(file.getName() + "\n" + (page + 1) + " / " + pageCount);
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (onPageChange != null) onPageChange.onPageChanged(page, pageCount);
        }
    }
}
