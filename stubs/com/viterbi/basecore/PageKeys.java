// Stand-in for the com.viterbi.basecore ad service: page keys for ad slots (no ads are shown).
package com.viterbi.basecore;

public class PageKeys {
    public static final String PAGE_HOME = "home";
    public static final String PAGE_MINE = "mine";
    public static final String PAGE_TRANSFER = "transfer";
    public static final String PAGE_SPEED = "speed";
}
