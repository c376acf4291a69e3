/*
 * Concrete password-dialog binding. The edit field and error text are located by id and have no
 * bindings, while cancel and commit are found by tag and receive the click listener. Bit 0x1
 * records a listener change and bit 0x2 a full invalidation. executeBindings clears both bits
 * first and reapplies the listener when either was set.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;

public class DialogInputpasswordBindingImpl extends DialogInputpasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the unbound views need id entries; slots 1 and 2 are taken by the tagged cancel and
        // commit views.
        sViewsWithIds.put(R.id.et_new_name, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogInputpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, cancel, commit, the edit field and the error text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the edit field (slot 3), cancel (1), commit (2) and the error text
        // (4), matching the base constructor rather than slot order.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        // Tags are cleared only on the views that were found by tag.
        this.tvCancel.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 4, the listener, is accepted; other ids return false and change nothing.
        if (4 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and resetting inside one lock means a listener set during this pass re-marks
            // the flags and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(onCLickListener);
            this.tvCommit.setOnClickListener(onCLickListener);
        }
    }

}
