// Replacement for the com.viterbi.common framework: click callback for a row's inner view.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick<T> {
    void baseOnClick(View view, int position, T item);
}
