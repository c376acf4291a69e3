/*
 * Abstract binding for the select-file screen. It exposes four ConstraintLayout entries and a
 * FrameLayout container as final fields, plus one bindable click listener that the implementation
 * attaches to all four entries.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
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
        // The views come from the subclass's mapped bindings and are marked non-null.
        super(_bindingComponent, _root, _localFieldCount);
        this.con01 = con01;
        this.con02 = con02;
        this.con03 = con03;
        this.con04 = con04;
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
