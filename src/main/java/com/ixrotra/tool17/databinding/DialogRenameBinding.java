/*
 * Abstract binding for the rename dialog layout, with the same shape as the password dialog
 * binding. It has a name edit field, an error text view, cancel and commit text views, and a
 * bindable click listener shared by both buttons. Static inflate helpers build an unattached
 * instance.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNewName;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvErrorMessage;

    @Bindable
    protected android.view.View.OnClickListener mOnCLickListener;

    protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNewName, android.widget.TextView tvCancel, android.widget.TextView tvCommit, android.widget.TextView tvErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewName = etNewName;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvErrorMessage = tvErrorMessage;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind; the listener reaches
     * the buttons only when executeBindings runs.
     */
    public abstract void setOnCLickListener(@Nullable android.view.View.OnClickListener onCLickListener);

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.dialog_rename, null, false, component);
    }
}
