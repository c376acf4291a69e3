/*
 * Concrete binding for the title-bar, container and list layout: the constructor locates nine
 * views, and a dirty-flag mask limits executeBindings to inputs that changed. One listener is
 * shared by the title bar, the container and five text views, so the handler has to tell clicks
 * apart by the view it receives. After applying the listener, each pass flushes the title bar's
 * pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.apkguanli.gylk.R;

public class ActivityAdmImageBindingImpl extends ActivityAdmImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine slots: 0 root, 1 container, 2 to 6 the text rows, 7 the included title bar and 8
        // the list, which is the only one looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{7}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means full invalidation; -1 sets both for the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdmImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAdmImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBarBinding) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[8]);
        // Clears the lookup tags on the located views once they are held in fields.
        this.llContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a dropped listener bit does no harm, since 0x2 alone passes
            // the 0x3 test and rebinds the listener.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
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
        // Snapshot and clear under the lock, so a setter racing with this pass re-marks its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClickListener the mask is 0x1, and 0x1 & 0x3 is nonzero, so all
        // seven views receive the new listener; null is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setOnClickListener(mOnClickListener);
            this.llContent.setOnClickListener(mOnClickListener);
            this.mboundView2.setOnClickListener(mOnClickListener);
            this.mboundView3.setOnClickListener(mOnClickListener);
            this.mboundView4.setOnClickListener(mOnClickListener);
            this.mboundView5.setOnClickListener(mOnClickListener);
            this.mboundView6.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's own pending bindings now so it updates in the same pass.
        executeBindingsOn(include);
    }
}
