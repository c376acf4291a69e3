// Replacement for the speed-test library: download/upload speed listener (bytes per second).
package com.tools.speedlib.listener;

public interface SpeedListener {
    void speeding(long downSpeed, long upSpeed);

    void finishSpeed(long finalDownSpeed, long finalUpSpeed);
}
