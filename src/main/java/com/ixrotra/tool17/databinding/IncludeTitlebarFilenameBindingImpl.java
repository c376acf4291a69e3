/*
 * Binds a title bar layout: the file name goes into the text view at slot 2, and one click
 * listener is attached to the text views at slots 1 and 3. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the
 * bits, and rewrites only the views whose bit, or the full-refresh bit, is set.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;

public class IncludeTitlebarFilenameBindingImpl extends IncludeTitlebarFilenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 marks the file name, 0x2 the listener and 0x4 a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludeTitlebarFilenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, with the root at index 0 and the three bound text
        // views at 1 to 3; no view is id-only, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeTitlebarFilenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to locate the views, so they are cleared now
        // that fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current values into the views,
        // including a null file name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 3 selects the file name and id 5 the listener; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast with a ClassCastException.
        if (3 == variableId) {
            setFileName((String) variable);
        } else if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFileName(@Nullable String fileName) {
        this.mFileName = fileName;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // 0x5 matches the file-name bit or the full-refresh bit. After only setFileName the flags
        // are 0x1, so the text is set, while the 0x6 test fails and the listeners are left as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(mFileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickListener);
            this.mboundView3.setOnClickListener(mOnClickListener);
        }
    }
}
