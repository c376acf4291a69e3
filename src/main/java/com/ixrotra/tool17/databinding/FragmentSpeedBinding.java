/*
 * Gives typed access to every identified view of the fragment_speed layout, plus one bindable
 * click listener. The views include a dashboard view, a circular progress view, two progress bars,
 * speed and delay text views with their units, and a start button. The subclass fills the final
 * fields through the constructor and defines what setting the listener does, and
 * getOnClickListener reads the stored value back. The static overloads that take no component
 * forward to their deprecated forms with the library's default component.
 */
package com.ixrotra.tool17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpeedBinding extends ViewDataBinding {

    @NonNull
    public final com.ixrotra.tool17.widget.view.CircleProgress circleProgress;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView download;
    @NonNull
    public final android.widget.TextView downloadUnit;
    @NonNull
    public final android.widget.ProgressBar prDown;
    @NonNull
    public final android.widget.ProgressBar prUpload;
    @NonNull
    public final com.ixrotra.tool17.widget.view.SpeedDashboardView sdv;
    /**
     * In FragmentSpeedBindingImpl, this is the view that receives mOnClickListener.
     */
    @NonNull
    public final android.widget.Button start;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView;
    @NonNull
    public final android.widget.TextView tvNetDelay;
    @NonNull
    public final android.widget.TextView tvNetDelayUnit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView update;
    @NonNull
    public final android.widget.TextView updateUnit;
    @NonNull
    public final android.view.View viewBg1;
    @NonNull
    public final android.view.View viewBg2;
    @NonNull
    public final android.view.View viewBg3;

    /**
     * Assigned by the subclass's setOnClickListener; null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Each view arrives already cast by the subclass from its bindings slot. _localFieldCount is 0
     * there, because no observable field is watched.
     */
    protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixrotra.tool17.widget.view.CircleProgress circleProgress, android.widget.FrameLayout container, android.widget.TextView download, android.widget.TextView downloadUnit, android.widget.ProgressBar prDown, android.widget.ProgressBar prUpload, com.ixrotra.tool17.widget.view.SpeedDashboardView sdv, android.widget.Button start, com.viterbi.common.widget.view.StatusBarView statusBarView, android.widget.TextView tvNetDelay, android.widget.TextView tvNetDelayUnit, android.widget.TextView tvTitle, android.widget.TextView update, android.widget.TextView updateUnit, android.view.View viewBg1, android.view.View viewBg2, android.view.View viewBg3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.container = container;
        this.download = download;
        this.downloadUnit = downloadUnit;
        this.prDown = prDown;
        this.prUpload = prUpload;
        this.sdv = sdv;
        this.start = start;
        this.statusBarView = statusBarView;
        this.tvNetDelay = tvNetDelay;
        this.tvNetDelayUnit = tvNetDelayUnit;
        this.tvTitle = tvTitle;
        this.update = update;
        this.updateUnit = updateUnit;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewBg3 = viewBg3;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters for the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for the inflated fragment_speed tree.
        return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fragment_speed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, com.apkguanli.gylk.R.layout.fragment_speed, null, false, component);
    }

    public static FragmentSpeedBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_speed, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this binding type.
        return (FragmentSpeedBinding)bind(component, view, com.apkguanli.gylk.R.layout.fragment_speed);
    }
}
