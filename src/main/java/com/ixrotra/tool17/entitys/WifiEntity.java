/*
 * Holds a single ms string value, set through setMs.
 */
package com.ixrotra.tool17.entitys;

public class WifiEntity {
    private String ms;

    public void setMs(String ms) {
        this.ms = ms;
    }
}
