// Stand-in for the com.viterbi.basecore ad service: no ads are shown; callbacks run at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.View;

public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    // Banner into a container: none.
    public void Ll丨1(Activity activity, View container) {
    }

    // Rewarded/interstitial gate: the action goes ahead.
    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    public void iIlLiL(Activity activity, String pageKey) {
    }

    public void ILL(Activity activity) {
    }
}
