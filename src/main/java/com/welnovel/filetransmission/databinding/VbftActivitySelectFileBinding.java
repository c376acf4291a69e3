package com.welnovel.filetransmission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VbftActivitySelectFileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con01;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con02;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con03;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con04;
    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected VbftActivitySelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout con01, androidx.constraintlayout.widget.ConstraintLayout con02, androidx.constraintlayout.widget.ConstraintLayout con03, androidx.constraintlayout.widget.ConstraintLayout con04, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con01 = con01;
        this.con02 = con02;
        this.con03 = con03;
        this.con04 = con04;
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VbftActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VbftActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VbftActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VbftActivitySelectFileBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.vbft_activity_select_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VbftActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VbftActivitySelectFileBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.vbft_activity_select_file, null, false, component);
    }

    public static VbftActivitySelectFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VbftActivitySelectFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (VbftActivitySelectFileBinding)bind(component, view, com.apkguanli.gylk.R.layout.vbft_activity_select_file);
    }
}
