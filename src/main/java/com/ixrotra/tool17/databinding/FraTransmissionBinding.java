/*
 * Exposes typed references to the fra_transmission layout's tab group, its three radio buttons and
 * two recycler views, with static helpers to inflate that layout or bind to a view that is already
 * inflated. It declares no bindable variable, so callers use only the view fields, which the
 * subclass supplies through the constructor. The view fields are declared below the helpers, but
 * because they are final they are all assigned in the constructor.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FraTransmissionBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rb01;
    @NonNull
    public final RadioButton rb02;
    @NonNull
    public final RadioButton rb03;

    /**
     * The parameters follow the subclass's slot order 1 to 6, which differs from the order the
     * fields are declared in.
     */
    protected FraTransmissionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup appTabbar, RadioButton rb01, RadioButton rb02, RadioButton rb03, androidx.recyclerview.widget.RecyclerView recycler, androidx.recyclerview.widget.RecyclerView recycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTabbar = appTabbar;
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.rb03 = rb03;
        this.recycler = recycler;
        this.recycler2 = recycler2;
    }

    @NonNull
    public static FraTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraTransmissionBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_transmission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root is not yet in any
        // view hierarchy.
        return ViewDataBinding.<FraTransmissionBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fra_transmission, null, false, component);
    }

    public static FraTransmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraTransmissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this view under the fra_transmission layout id.
        return (FraTransmissionBinding)bind(component, view, com.apkguanli.gylk.R.layout.fra_transmission);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler2;

    @NonNull
    public final RadioGroup appTabbar;
}
