// Replacement for the com.viterbi.common framework: popup window base holding its activity.
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {
    protected Activity mContext;
}
