package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAdmZipBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmZipBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, LinearLayout llContent, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.llContent = llContent;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityAdmZipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdmZipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdmZipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdmZipBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_adm_zip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAdmZipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdmZipBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_adm_zip, null, false, component);
    }

    public static ActivityAdmZipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdmZipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdmZipBinding)bind(component, view, com.apkguanli.gylk.R.layout.activity_adm_zip);
    }
}
