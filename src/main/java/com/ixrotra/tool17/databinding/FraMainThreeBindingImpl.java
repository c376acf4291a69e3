/*
 * Connects an inflated layout's views to typed fields and gives one click listener to two image
 * views. The constructor maps the view tree into an array, passes the typed views to the parent,
 * and then marks everything dirty. setOnClickListener sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits and puts the listener on both images. Bit 0x1
 * marks a new listener and bit 0x2 a full refresh.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apkguanli.gylk.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.app_tabbar, 4);
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public FraMainThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FraMainThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[4], (android.widget.FrameLayout) bindings[7], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (com.viterbi.common.widget.view.StatusBarView) bindings[5], (com.google.android.material.tabs.TabLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (androidx.viewpager2.widget.ViewPager2) bindings[10]);
        // Clears the tags that located slots 1 and 2 during mapping.
        this.ivReceive.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Only variable id 5 is accepted; any other id changes nothing and returns false.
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
            // Example: right after construction the flags are 0x2, and this makes them 0x3. The
            // next executeBindings applies the listener once and resets the flags to 0.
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
            // Reads and clears under the lock, so a setter that runs meanwhile leaves its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update. A null listener is passed through and removes the click
        // handler from both images.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivReceive.setOnClickListener(onClickListener);
            this.ivSend.setOnClickListener(onClickListener);
        }
    }

}
