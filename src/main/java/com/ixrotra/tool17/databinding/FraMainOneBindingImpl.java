/*
 * Concrete binding that maps twelve slots. The root and seven clickable text views are found by
 * tag in slots 0 to 7, then tvStorageSpace, progressBar, recycler and container5 are found by id
 * in slots 8 to 11. Setting the click listener marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock and, if
 * either bit is set, installs the listener on the seven text views.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id entries start at slot 8 because slots 1 to 7 are taken by tagged views.
        sViewsWithIds.put(R.id.tvStorageSpace, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are picked out of order.
        // For example, container5 takes slot 11 first and tvStorageAll takes slot 1 eighth.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[11], (android.widget.ProgressBar) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        // Tags are cleared only on the seven views that were found by tag.
        this.tvStorageAll.setTag(null);
        this.tvPhotoManagement.setTag(null);
        this.tvVideoManagement.setTag(null);
        this.tvAudioManagement.setTag(null);
        this.tvFileManagement.setTag(null);
        this.tvZipPackage.setTag(null);
        this.tvAppManagement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the first pass apply the listener, which is null unless it was set
            // beforehand.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the click listener; any other id returns false.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a listener set during this pass mark the flags again
            // for another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, flags of 0x3, when the listener is set after construction but before the
        // first pass runs, still yield a single update of the seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvStorageAll.setOnClickListener(onClickListener);
            this.tvPhotoManagement.setOnClickListener(onClickListener);
            this.tvVideoManagement.setOnClickListener(onClickListener);
            this.tvAudioManagement.setOnClickListener(onClickListener);
            this.tvFileManagement.setOnClickListener(onClickListener);
            this.tvZipPackage.setOnClickListener(onClickListener);
            this.tvAppManagement.setOnClickListener(onClickListener);
        }
    }

}
