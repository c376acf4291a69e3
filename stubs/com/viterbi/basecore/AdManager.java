// Stand-in for the com.viterbi.basecore ad service: no ads are shown; callbacks run at once; the personalised-ads switch is stored.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface OnAdFinishedListener {
        void onAdFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean getPersonalizedState(Context context) {
        return context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedState(Context context, boolean state) {
        context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).edit().putBoolean("personalized", state).apply();
    }

    public void onMainActivityCreated(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onPageResumed(Activity activity, String pageKey) {
    }

    public void showInContainer(Activity activity, View container) {
    }

    // Ad before an action: none, the action goes ahead.
    public void showAd(Activity activity, OnAdFinishedListener listener) {
        listener.onAdFinished();
    }
}
