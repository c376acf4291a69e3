/*
 * Holds one public boxed Boolean constant, enabled, set to true.
 */
package com.ixrotra.tool17;

public final class DefaultFlags {
    public static final Boolean enabled = true;
}
