/*
 * A PopupWindowBase whose only addition is a constructor that stores the given Activity as its
 * mContext.
 */
package com.ixrotra.tool17.popup;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class ActivityPopup extends PopupWindowBase {
    public ActivityPopup(Activity activity) {
        this.mContext = activity;
    }


}
