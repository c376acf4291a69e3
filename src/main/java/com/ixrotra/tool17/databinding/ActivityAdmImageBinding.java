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

public abstract class ActivityAdmImageBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, LinearLayout llContent, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.llContent = llContent;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdmImageBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_adm_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdmImageBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.activity_adm_image, null, false, component);
    }

    public static ActivityAdmImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdmImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdmImageBinding)bind(component, view, com.apkguanli.gylk.R.layout.activity_adm_image);
    }
}
