// Replacement for the ZFile library (com.kathline.library): the callback ProxyFragment relays an activity result to.
package com.kathline.library.ui;

import android.content.Intent;

public interface ProxyListener {
    void onResult(int requestCode, int resultCode, Intent data);
}
