/*
 * Binds a title bar: one listener goes to ivTitleBack, tvTitleBack and tvTitleRight, the title
 * goes to the text view in slot 3, and the left and right labels go to tvTitleBack and
 * tvTitleRight. Each of the four setters stores its value, sets its own bit (0x1 listener, 0x2
 * title, 0x4 left, 0x8 right) and requests a rebind. executeBindings snapshots and clears the
 * flags, and updates each group only when its bit or the full-refresh bit 0x10 is set.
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

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivTitleRight has an id but no expression, so it is placed at slot 5, after the bound
        // slots 0 to 4.
        sViewsWithIds.put(R.id.iv_title_right, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 4 the bound views, 5 the id-only ivTitleRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order feeds ivTitleBack from 1, ivTitleRight from 5, tvTitleBack from 2 and
        // tvTitleRight from 4; the title text in slot 3 has no public field.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        // Only views that carry bindings have their tags cleared; ivTitleRight was found by id,
        // not by tag.
        this.ivTitleBack.setTag(null);
        this.tvTitleBack.setTag(null);
        this.tvTitleRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits one bit above the four variable bits, so each mask below tests its own bit
            // plus this one.
            mDirtyFlags = 0x10L;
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
        // Ids: 5 listener, 8 title, 6 left label, 7 right label; other ids return false.
        if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setTitleStr((String) variable);
        } else if (6 == variableId) {
            setTitleLeft((String) variable);
        } else if (7 == variableId) {
            setTitleRight((String) variable);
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
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitleLeft(@Nullable String titleLeft) {
        this.mTitleLeft = titleLeft;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable String titleRight) {
        this.mTitleRight = titleRight;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
        // 0x11 matches the listener or a full refresh. After setTitleLeft alone the flags are 0x4,
        // which fails this test and passes only 0x14, so just tvTitleBack's text changes.
        if ((dirtyFlags & 0x11L) != 0) {
            // ivTitleRight is given no listener in this pass.
            this.ivTitleBack.setOnClickListener(mOnClickListener);
            this.tvTitleBack.setOnClickListener(mOnClickListener);
            this.tvTitleRight.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setText(mTitleStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvTitleBack.setText(mTitleLeft);
        }
        // 0x18 matches the right label or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvTitleRight.setText(mTitleRight);
        }
    }
}
