/*
 * Typed view holder for a layout with an included title bar, a content container and a list. It
 * declares a click-listener variable that subclasses store and apply, and its protected
 * constructor takes views a subclass has already located; llContent and recycler are exposed for
 * the screen to drive directly.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAdmZipBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmZipBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, LinearLayout llContent, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.llContent = llContent;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
