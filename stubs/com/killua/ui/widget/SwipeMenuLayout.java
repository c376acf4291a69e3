// Replacement for the com.killua.ui adapter library: a row whose menu (every child after the first) shows when opened.
package com.killua.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    private boolean open;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setMenu(false);
    }

    /** Is open. */
    public boolean I11li1() {
        return open;
    }

    /** Close. */
    public void Lil(boolean animate) {
        setMenu(false);
    }

    /** Open. */
    public void L丨lLLL(boolean animate) {
        setMenu(true);
    }

    private void setMenu(boolean show) {
        open = show;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
