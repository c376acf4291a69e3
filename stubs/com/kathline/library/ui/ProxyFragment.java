// Replacement for the ZFile library (com.kathline.library): a headless fragment that starts the picker and relays its result.
package com.kathline.library.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ProxyFragment extends Fragment {
    private static final String TAG = "ZFileProxyFragment";
    private int requestCode;
    private ProxyListener callback;

    public static ProxyFragment beginRequest(FragmentActivity activity, int requestCode, ProxyListener callback) {
        return begin(activity.getSupportFragmentManager(), requestCode, callback);
    }

    public static ProxyFragment beginRequest(Fragment fragment, int requestCode, ProxyListener callback) {
        return begin(fragment.getChildFragmentManager(), requestCode, callback);
    }

    private static ProxyFragment begin(FragmentManager fm, int requestCode, ProxyListener callback) {
        Fragment f = fm.findFragmentByTag(TAG);
        ProxyFragment proxy = f instanceof ProxyFragment ? (ProxyFragment) f : new ProxyFragment();
        proxy.requestCode = requestCode;
        proxy.callback = callback;
        if (f == null) {
            fm.beginTransaction().add(proxy, TAG).commitNow();
        }
        return proxy;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && callback != null) {
            callback.onResult(requestCode, resultCode, data);
        }
    }
}
