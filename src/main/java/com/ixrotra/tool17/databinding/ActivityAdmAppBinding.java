/*
 * Typed view holder for a layout of an included title bar and a list. It declares the
 * click-listener variable that subclasses store and forward into the title bar, and its protected
 * constructor takes views a subclass has already located.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAdmAppBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
