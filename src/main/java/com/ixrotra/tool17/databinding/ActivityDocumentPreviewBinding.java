package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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

    @NonNull
    public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDocumentPreviewBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_document_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDocumentPreviewBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_document_preview, null, false, component);
    }

    public static ActivityDocumentPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDocumentPreviewBinding)bind(component, view, com.apkguanli.gylk.R.layout.activity_document_preview);
    }
}
