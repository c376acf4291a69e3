// Replacement for the com.viterbi.common framework: view side of the MVP base classes.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
