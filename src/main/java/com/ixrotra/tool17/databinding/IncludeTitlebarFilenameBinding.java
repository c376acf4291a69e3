/*
 * Declares a binding with two bindable values, a file name string and a click listener, and no
 * public view fields; a subclass implements both setters and applies the values to its views.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {


    @Bindable
    protected String mFileName;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected IncludeTitlebarFilenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFileName(@Nullable String fileName);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
