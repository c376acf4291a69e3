/*
 * Typed view holder for a layout with a search box, an included title bar, a list inside a
 * pull-to-refresh container, two clickable text views (tvFilter, tvSord) and a warning text. It
 * declares a click-listener variable that subclasses apply to the title bar, tvFilter and tvSord.
 * The protected constructor takes views a subclass has already located; etSearch, rvFiles,
 * swipeRefreshLayout and tvWarn are exposed for the screen to drive directly.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityAllFileBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LayoutTitleBarBinding include6;
    @NonNull
    public final RecyclerView rvFiles;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvSord;
    @NonNull
    public final TextView tvWarn;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LayoutTitleBarBinding include6, RecyclerView rvFiles, SwipeRefreshLayout swipeRefreshLayout, TextView tvFilter, TextView tvSord, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.include6 = include6;
        this.rvFiles = rvFiles;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvSord = tvSord;
        this.tvWarn = tvWarn;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
