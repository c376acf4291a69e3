// Replacement for the speed-test library: ping listener, gets the average delay in ms as text.
package com.tools.speedlib.I1I;

public interface IL1Iii_2 {
    void result(String result);
}
