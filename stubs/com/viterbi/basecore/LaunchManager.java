// Stand-in for the com.viterbi.basecore ad service: no splash ad; prepare and show report done at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.View;

public class LaunchManager {
    private static final LaunchManager INSTANCE = new LaunchManager();

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface ShowCallback {
        void onFinished();
    }

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return false;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void show(Activity activity, View container, ShowCallback callback) {
        callback.onFinished();
    }
}
