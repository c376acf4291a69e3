// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): listener interface.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
