// Replacement for the com.viterbi.common framework: presenter marker of the MVP base classes.
package com.viterbi.common.base;

public interface BasePresenter {
}
