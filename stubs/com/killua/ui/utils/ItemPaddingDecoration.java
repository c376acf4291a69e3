// Replacement for the com.killua.ui adapter library: left, right and bottom padding around every list item, top padding above the first only.
package com.killua.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemPaddingDecoration extends RecyclerView.ItemDecoration {

    private final int left, right, top, bottom;

    public ItemPaddingDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top only above the first row, so rows are one bottom padding apart.
        outRect.set(left, parent.getChildAdapterPosition(view) == 0 ? top : 0, right, bottom);
    }
}
