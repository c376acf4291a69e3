/*
 * Holds direct references to the views of a screen built from a coordinator layout with an app
 * bar, a tab layout, a ViewPager2, a FrameLayout container, a StatusBarView, two image views and
 * two text views, plus one bindable click listener. A concrete subclass finds the views, passes
 * them to the constructor and implements setOnClickListener. Callers then reach each view through
 * these final fields instead of looking it up by id.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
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

    /**
     * Written by the subclass's setter; marked bindable so a change can be reported to observers
     * of this binding.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then keeps
     * each view in its field; every view argument is expected to be non-null, matching the field
     * annotations.
     */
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

    /**
     * Left to the subclass; a null listener is accepted.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
