/*
 * Shows a java.io.File in a plain row of three text views: the upper-cased extension, the name,
 * and the size followed by the modification time. The flow matches the swipeable file row, with
 * bit 0x1 for the file and 0x2 for a full refresh. All four views are reached only through bound
 * slots 0 to 3, so no id map is needed.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFileSimpleBindingImpl extends ItemFileSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFileSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFileSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes the texts, clearing them while no file is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 2, the file, is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setFile((java.io.File) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized (this) {
            // Set under the lock that executeBindings uses to snapshot and clear, and followed by
            // a rebind request, so a file set during a pass is shown by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        java.io.File file = mFile;

        java.lang.String type = null;
        java.lang.String name = null;
        java.lang.String info = null;
        // Needs the file bit or the full-refresh bit and a non-null file; a null file leaves all
        // three strings null, so the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0 && file != null) {
            // Example: notes.txt yields TXT here and notes.txt as the name.
            type = com.blankj.utilcode.util.FileUtils.getFileExtension(file).toUpperCase();
            name = file.getName();
            // The size text and the time formatted as yyyy-MM-dd HH:mm are joined by two spaces; a
            // missing file gives a length and time of 0 from java.io.File.
            info = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(file.length(), 1) + "  " + com.blankj.utilcode.util.TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm");
        }
        // Runs even when file is null, so a row reused for a null file shows no stale text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(type);
            this.mboundView2.setText(name);
            this.mboundView3.setText(info);
        }
    }

}
