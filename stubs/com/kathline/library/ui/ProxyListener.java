// Replacement for the ZFile library (com.kathline.library): the callback ProxyFragment relays an activity result to.
package com.kathline.library.ui;

import android.content.Intent;

public interface IL1Iii_2 {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
