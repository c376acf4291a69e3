package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appTabbar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivReceive;
    @NonNull
    public final android.widget.ImageView ivSend;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appTabbar, android.widget.FrameLayout container, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.ImageView ivReceive, android.widget.ImageView ivSend, com.viterbi.common.widget.view.StatusBarView statusBarView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView textView, android.widget.TextView textView3, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTabbar = appTabbar;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.ivReceive = ivReceive;
        this.ivSend = ivSend;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView3 = textView3;
        this.viewPager = viewPager;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_main_three, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_main_three, null, false, component);
    }

    public static FraMainThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraMainThreeBinding)bind(component, view, com.apkguanli.gylk.R.layout.fra_main_three);
    }
}
