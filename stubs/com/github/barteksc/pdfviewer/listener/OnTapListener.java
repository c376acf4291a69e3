// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): listener interface.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
