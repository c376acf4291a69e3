/*
 * Concrete binding for the search, filter and list layout: the constructor locates eight views
 * once, and a dirty-flag mask limits executeBindings to inputs that changed. Setting the listener
 * marks bit 0x1 and invalidateAll marks bit 0x2, and each schedules a rebind. That rebind hands
 * the one listener to the title bar, tvFilter and tvSord, then flushes the title bar's own pending
 * bindings.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apkguanli.gylk.R;

public class ActivityAllFileBindingImpl extends ActivityAllFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight slots: 0 root, 1 tvFilter, 2 tvSord and 3 the title bar, then search box 4,
        // refresh container 5, list 6 and warning 7 looked up by id; the slot number, not the
        // order of these puts, decides where each view lands.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_files, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.tv_warn, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAllFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[4], (LayoutTitleBarBinding) bindings[3], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7]);
        // Clears the lookup tags on the two text views once they are held in fields.
        this.tvFilter.setTag(null);
        this.tvSord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include6.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false, and a non-listener value makes the cast
        // throw ClassCastException.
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
        // Snapshot and clear in one locked step, so a setter racing with this pass re-marks its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, 0x2 & 0x3 is nonzero, so the title bar, tvFilter and
        // tvSord all get the current listener; etSearch and tvWarn are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include6.setOnClickListener(mOnClickListener);
            this.tvFilter.setOnClickListener(mOnClickListener);
            this.tvSord.setOnClickListener(mOnClickListener);
        }
        // Flushes the title bar's pending bindings in the same pass.
        executeBindingsOn(include6);
    }
}
