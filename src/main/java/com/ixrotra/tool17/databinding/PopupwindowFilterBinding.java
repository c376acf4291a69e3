/*
 * Declares a binding for a standalone view with one bindable click listener and no public view
 * fields; the inflate methods load popupwindow_filter without a parent and return its concrete
 * binding.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowFilterBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected PopupwindowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is created detached, and the root's
        // layout parameters from the layout file are not applied, since there is no parent to
        // build them.
        return ViewDataBinding.<PopupwindowFilterBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.popupwindow_filter, null, false, component);
    }
}
