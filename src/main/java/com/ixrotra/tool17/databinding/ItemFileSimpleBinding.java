/*
 * Declares a binding for a plain file row that shows one java.io.File and has no public view
 * fields. The static inflate methods load the item_file_simple layout, and getFile returns the
 * value last passed to setFile.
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

public abstract class ItemFileSimpleBinding extends ViewDataBinding {


    @Bindable
    protected java.io.File mFile;

    protected ItemFileSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFile(@Nullable java.io.File file);

    @Nullable
    public java.io.File getFile() {
        return mFile;
    }

    @NonNull
    public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; attachToRoot decides whether the new view is added
        // to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload that lets the caller choose the binding component.
        return ViewDataBinding.<ItemFileSimpleBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.item_file_simple, root, attachToRoot, component);
    }
}
