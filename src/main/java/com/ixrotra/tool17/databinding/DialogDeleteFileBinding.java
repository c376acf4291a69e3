/*
 * Abstract binding for the delete-file dialog layout. It exposes cancel and commit text views plus
 * a bindable click listener, and it offers inflate helpers that build the binding without a parent
 * view. The subclass applies whatever listener is set to both buttons.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteFileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCommit;

    @Bindable
    protected android.view.View.OnClickListener mOnCLickListener;

    protected DialogDeleteFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    public abstract void setOnCLickListener(@Nullable android.view.View.OnClickListener onCLickListener);

    @NonNull
    public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller is responsible for
        // attaching the returned root view.
        return ViewDataBinding.<DialogDeleteFileBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.dialog_delete_file, null, false, component);
    }
}
