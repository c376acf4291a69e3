/*
 * Fills a file row from a java.io.File: the upper-cased extension, the file name, and a line
 * joining the readable size with the last-modified time. setFile stores the file and sets bit 0x1.
 * executeBindings snapshots and clears the flags; when the file bit or the full-refresh bit 0x2 is
 * set, it derives all three strings from one read of mFile and writes them together. Views that
 * only carry an id are mapped into slots 4 to 8 so the base class can expose them.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_constraint, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.iv_swipe, 6);
        sViewsWithIds.put(R.id.tv_rename, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root SwipeMenuLayout at slot 0 becomes layoutSwipe, and slots 5, 6, 4, 8 and 7 feed
        // ivShare, ivSwipe, layoutConstraint, tvDelete and tvRename, matching the static map.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[4], (com.killua.ui.widget.SwipeMenuLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
        this.layoutSwipe.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x2, so the first pass fills the texts even if setFile is
        // never called.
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
        // Id 2 is the file; any other id is rejected with false.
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
        // Read once so the null check and all three derivations use the same file, even if setFile
        // runs meanwhile.
        java.io.File file = mFile;

        java.lang.String type = null;
        java.lang.String name = null;
        java.lang.String info = null;
        // With a null file the strings stay null and the texts are cleared. For a file that does
        // not exist, java.io.File reports a length and last-modified time of 0, so the row still
        // shows values.
        if ((dirtyFlags & 0x3L) != 0 && file != null) {
            // For report.pdf, the extension pdf becomes PDF, shown in the first text view.
            type = com.blankj.utilcode.util.FileUtils.getFileExtension(file).toUpperCase();
            name = file.getName();
            // Size text, two spaces, then the modification time in the yyyy-MM-dd HH:mm pattern.
            info = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(file.length(), 1) + "  " + com.blankj.utilcode.util.TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm");
        }
        // All three texts are written together, so flags of 0x1 alone or 0x2 alone both refresh
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(type);
            this.mboundView2.setText(name);
            this.mboundView3.setText(info);
        }
    }

}
