// Replacement for the com.viterbi.common framework: application base; exit finishes the activities utilcodex tracks.
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Third-party SDKs start here once the user has agreed to the privacy terms.
    public void initThirdSdk() {
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
