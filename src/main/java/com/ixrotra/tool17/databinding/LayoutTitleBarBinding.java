/*
 * Declares a title bar binding with four public text views and four bindable values: a click
 * listener, a title and left and right labels. A subclass implements the setters; only
 * getTitleRight reads a value back.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivTitleBack;
    @NonNull
    public final TextView ivTitleRight;
    @NonNull
    public final TextView tvTitleBack;
    @NonNull
    public final TextView tvTitleRight;

    /**
     * Written by the subclass's setOnClickListener; the three strings below are set the same way
     * through their abstract setters.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mTitleStr;
    @Bindable
    protected String mTitleLeft;
    @Bindable
    protected String mTitleRight;

    /**
     * Takes the four text views from the subclass, which finds them in the inflated layout, and
     * keeps each in a final field for direct access.
     */
    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTitleBack, TextView ivTitleRight, TextView tvTitleBack, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.ivTitleRight = ivTitleRight;
        this.tvTitleBack = tvTitleBack;
        this.tvTitleRight = tvTitleRight;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTitleStr(@Nullable String titleStr);

    public abstract void setTitleLeft(@Nullable String titleLeft);

    public abstract void setTitleRight(@Nullable String titleRight);

    @Nullable
    public String getTitleRight() {
        return mTitleRight;
    }
}
