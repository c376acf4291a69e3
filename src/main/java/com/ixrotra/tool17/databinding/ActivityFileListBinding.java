package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFileListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, TextView tvPath, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvPath = tvPath;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_file_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_file_list, null, false, component);
    }

    public static ActivityFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFileListBinding)bind(component, view, com.apkguanli.gylk.R.layout.activity_file_list);
    }
}
