// Replacement for the speed-test library: download/upload speed listener (bytes per second).
package com.tools.speedlib.I1I;

public interface I1I_2 {
    void speeding(long downSpeed, long upSpeed);

    void finishSpeed(long finalDownSpeed, long finalUpSpeed);
}
