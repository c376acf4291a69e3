/*
 * Abstract fragment binding that exposes eleven views as final fields (eight text views, a
 * ProgressBar, a RecyclerView and a FrameLayout) plus a bindable click listener. The subclass
 * fills the fields from mapped slots and sets the listener on seven of the text views.
 * tvStorageSpace, the progress bar, the list and container5 are left without it. No inflate
 * helpers are declared here.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container5;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvAppManagement;
    @NonNull
    public final android.widget.TextView tvAudioManagement;
    @NonNull
    public final android.widget.TextView tvFileManagement;
    @NonNull
    public final android.widget.TextView tvPhotoManagement;
    @NonNull
    public final android.widget.TextView tvStorageAll;
    @NonNull
    public final android.widget.TextView tvStorageSpace;
    @NonNull
    public final android.widget.TextView tvVideoManagement;
    @NonNull
    public final android.widget.TextView tvZipPackage;

    /**
     * One listener handles the seven clickable text views, so the handler tells them apart by the
     * view it receives.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters follow field-name order, so the subclass maps slots out of numeric order to fit
     * them.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container5, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvAppManagement, android.widget.TextView tvAudioManagement, android.widget.TextView tvFileManagement, android.widget.TextView tvPhotoManagement, android.widget.TextView tvStorageAll, android.widget.TextView tvStorageSpace, android.widget.TextView tvVideoManagement, android.widget.TextView tvZipPackage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.tvAppManagement = tvAppManagement;
        this.tvAudioManagement = tvAudioManagement;
        this.tvFileManagement = tvFileManagement;
        this.tvPhotoManagement = tvPhotoManagement;
        this.tvStorageAll = tvStorageAll;
        this.tvStorageSpace = tvStorageSpace;
        this.tvVideoManagement = tvVideoManagement;
        this.tvZipPackage = tvZipPackage;
    }

    /**
     * A new listener reaches the views only on the next executeBindings pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
