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

    public boolean isOpen() {
        return open;
    }

    public void close(boolean animate) {
        setMenu(false);
    }

    public void open(boolean animate) {
        setMenu(true);
    }

    private void setMenu(boolean show) {
        open = show;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
