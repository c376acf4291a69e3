/*
 * Concrete binding for the preview layout. It tracks its two inputs with separate dirty bits, so a
 * change to one does not resend the other. Each setter stores its value, sets its bit, announces
 * the property change and requests a rebind. executeBindings snapshots the mask, forwards each
 * changed input to the title bar, then flushes the title bar.
 */
package com.ixrotra.tool17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apkguanli.gylk.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots: 0 root, 1 the included file-name title bar, 2 the PDF view and 3 its frame,
        // the last two looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_titlebar_filename"}, new int[]{1}, new int[]{R.layout.include_titlebar_filename});
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.root_view_parent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is the file name, 0x2 the listener and 0x4 full invalidation; -1 starts with all
     * set.
     */
    private long mDirtyFlags = -1L;

    public ActivityDocumentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeTitlebarFilenameBinding) bindings[1], (PDFView) bindings[2], (FrameLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone resends both inputs, since it falls inside both the 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 selects the file name and id 5 the listener; a value of the wrong type makes the
        // cast throw ClassCastException.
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
        // Example: after only setFileName the mask is 0x1; 0x1 & 0x5 is nonzero so the name is
        // sent, while 0x1 & 0x6 is zero so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeTitle.setFileName(mFileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setOnClickListener(mOnClickListener);
        }
        executeBindingsOn(includeTitle);
    }
}
