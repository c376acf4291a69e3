// Replacement for the com.viterbi.common framework: confirm/cancel dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        if (!TextUtils.isEmpty(title)) setTitle(title);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (d, w) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> listener.cancel());
    }
}
