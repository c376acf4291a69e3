// Stand-in for the com.viterbi.basecore ad service: page keys for ad slots (no ads are shown).
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String I1I = "transfer";
    public static final String ILil = "speed";
}
