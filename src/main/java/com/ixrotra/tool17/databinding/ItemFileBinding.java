/*
 * Declares a list-item binding for a swipeable row that shows one java.io.File. It exposes the
 * row's SwipeMenuLayout, an inner LinearLayout and four text views, plus the bindable file. The
 * static inflate methods load the item_file layout and return the concrete binding, and getFile
 * returns the last value handed to setFile.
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

public abstract class ItemFileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ivShare;
    @NonNull
    public final android.widget.TextView ivSwipe;
    @NonNull
    public final android.widget.LinearLayout layoutConstraint;
    @NonNull
    public final com.killua.ui.widget.SwipeMenuLayout layoutSwipe;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvRename;

    /**
     * Written only by the subclass's setFile and read back through getFile.
     */
    @Bindable
    protected java.io.File mFile;

    protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivShare, android.widget.TextView ivSwipe, android.widget.LinearLayout layoutConstraint, com.killua.ui.widget.SwipeMenuLayout layoutSwipe, android.widget.TextView tvDelete, android.widget.TextView tvRename) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.ivSwipe = ivSwipe;
        this.layoutConstraint = layoutConstraint;
        this.layoutSwipe = layoutSwipe;
        this.tvDelete = tvDelete;
        this.tvRename = tvRename;
    }

    public abstract void setFile(@Nullable java.io.File file);

    @Nullable
    public java.io.File getFile() {
        return mFile;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so a caller needs none of its own; with attachToRoot
        // false the row is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_file through ViewDataBinding, which returns the binding class that belongs
        // to that layout.
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.item_file, root, attachToRoot, component);
    }
}
