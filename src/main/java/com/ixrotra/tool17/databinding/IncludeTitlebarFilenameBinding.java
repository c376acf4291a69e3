package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {


    @Bindable
    protected String mFileName;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected IncludeTitlebarFilenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFileName(@Nullable String fileName);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static IncludeTitlebarFilenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTitlebarFilenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitlebarFilenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeTitlebarFilenameBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.include_titlebar_filename, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeTitlebarFilenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeTitlebarFilenameBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.include_titlebar_filename, null, false, component);
    }

    public static IncludeTitlebarFilenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitlebarFilenameBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeTitlebarFilenameBinding)bind(component, view, com.apkguanli.gylk.R.layout.include_titlebar_filename);
    }
}
