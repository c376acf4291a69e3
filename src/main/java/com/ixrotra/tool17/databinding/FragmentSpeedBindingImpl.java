/*
 * Connects the fragment_speed views to their fields and passes one click listener on to the start
 * button. The constructor maps eighteen slots, passes them to the parent, clears the tags used for
 * mapping and marks the binding dirty. setOnClickListener stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags and applies the listener when bit
 * 0x1 or the full-refresh bit 0x2 is set.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.view_bg_1, 5);
        sViewsWithIds.put(R.id.view_bg_2, 6);
        sViewsWithIds.put(R.id.view_bg_3, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.download_unit, 9);
        sViewsWithIds.put(R.id.update, 10);
        sViewsWithIds.put(R.id.update_unit, 11);
        sViewsWithIds.put(R.id.tv_net_delay_unit, 12);
        sViewsWithIds.put(R.id.tv_net_delay, 13);
        sViewsWithIds.put(R.id.pr_down, 14);
        sViewsWithIds.put(R.id.pr_upload, 15);
        sViewsWithIds.put(R.id.circleProgress, 16);
        sViewsWithIds.put(R.id.sdv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks everything pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length for slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.ixrotra.tool17.widget.view.CircleProgress) bindings[16], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ProgressBar) bindings[14], (android.widget.ProgressBar) bindings[15], (com.ixrotra.tool17.widget.view.SpeedDashboardView) bindings[17], (android.widget.Button) bindings[1], (com.viterbi.common.widget.view.StatusBarView) bindings[2], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag the start button was found by during mapping.
        this.start.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, because executeBindings treats either bit as a reason
            // to reapply the listener.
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
        // Only id 1 is accepted here; any other id returns false and changes nothing.
        if (1 == variableId) {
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
            // Example: a listener set after construction turns the flags from 0x2 into 0x3. The
            // next pass applies it to start and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        // Raises the change for the same id setVariable accepts, so property-change callbacks
        // registered on this binding learn of the new listener.
        notifyPropertyChanged(1);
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
            // Read and reset together under the lock, so a bit set by a setter on another thread
            // goes either into this pass or into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any click handler from the button.
            this.start.setOnClickListener(onClickListener);
        }
    }

}
