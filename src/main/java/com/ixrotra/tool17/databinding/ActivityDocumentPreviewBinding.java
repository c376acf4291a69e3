/*
 * Typed view holder for a preview layout: an included title bar that shows a file name, a PDFView
 * and its enclosing frame. It declares two bindable inputs, the file name and a click listener,
 * which subclasses store and forward to the title bar. Its protected constructor takes views a
 * subclass has already located.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {

    @NonNull
    public final IncludeTitlebarFilenameBinding includeTitle;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final FrameLayout rootViewParent;

    @Bindable
    protected String mFileName;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarFilenameBinding includeTitle, PDFView pdfView, FrameLayout rootViewParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.pdfView = pdfView;
        this.rootViewParent = rootViewParent;
    }

    public abstract void setFileName(@Nullable String fileName);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
