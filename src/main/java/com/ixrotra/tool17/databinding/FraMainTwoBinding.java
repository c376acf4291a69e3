/*
 * Holds typed references to the fra_main_two layout's views and one bindable click listener, with
 * static helpers to inflate that layout or attach to an existing view. The subclass fills the view
 * fields through the constructor and decides what setting the listener does. The inflate and bind
 * overloads that take no component pass the library's default component on to their deprecated
 * forms.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView downloadUnit;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvNetDelay;
    @NonNull
    public final android.widget.TextView updateUnit;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView downloadUnit, com.viterbi.common.widget.view.StatusBarView statusBarView, android.widget.TextView textView, android.widget.TextView tvNetDelay, android.widget.TextView updateUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadUnit = downloadUnit;
        this.statusBarView = statusBarView;
        this.textView = textView;
        this.tvNetDelay = tvNetDelay;
        this.updateUnit = updateUnit;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fra_main_two and returns the binding created for it. With attachToRoot true,
        // the new views are added to root.
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_main_two, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_main_two, null, false, component);
    }

    public static FraMainTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library creates for this view under the fra_main_two layout id.
        return (FraMainTwoBinding)bind(component, view, com.apkguanli.gylk.R.layout.fra_main_two);
    }
}
