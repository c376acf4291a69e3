/*
 * Abstract fragment binding that exposes five clickable LinearLayout rows and a Switch, plus a
 * bindable click listener. The subclass sets the listener on the five rows but not on the switch.
 * No inflate helpers are declared here.
 */
package com.ixrotra.tool17.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llMineAboutUs;
    @NonNull
    public final android.widget.LinearLayout llMineMessage;
    @NonNull
    public final android.widget.LinearLayout llMineTiaokuan;
    @NonNull
    public final android.widget.LinearLayout llMineYinsi;
    @NonNull
    public final android.widget.LinearLayout llYinsiSetting;
    @NonNull
    public final android.widget.Switch stGxh;

    /**
     * One listener serves the five rows, so the handler must distinguish them by the clicked view.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMineAboutUs, android.widget.LinearLayout llMineMessage, android.widget.LinearLayout llMineTiaokuan, android.widget.LinearLayout llMineYinsi, android.widget.LinearLayout llYinsiSetting, android.widget.Switch stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    /**
     * A changed listener takes effect on the rows at the next executeBindings pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
