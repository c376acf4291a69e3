// Replacement for the speed-test library: ping listener, gets the average delay in ms as text.
package com.tools.speedlib.listener;

public interface NetDelayListener {
    void result(String result);
}
