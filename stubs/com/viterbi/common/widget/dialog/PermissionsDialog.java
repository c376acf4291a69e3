// Replacement for the com.viterbi.common framework: first-run privacy consent (agree, decline, agreement and privacy links).
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding / 2, padding, 0);
        TextView msg = new TextView(context);
        msg.setText("欢迎使用" + app + "！在使用前，请您仔细阅读《用户协议》和《隐私政策》，了解我们如何使用存储、相机、定位等权限。点击“同意”即表示您已阅读并同意上述条款。");
        root.addView(msg);
        LinearLayout links = new LinearLayout(context);
        root.addView(links);
        link(links, "《用户协议》", padding).setOnClickListener(v -> callback.onXieyi());
        link(links, "《隐私政策》", padding).setOnClickListener(v -> callback.onYinsi());
        setTitle("用户协议与隐私政策");
        setView(root);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (d, w) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (d, w) -> callback.onNo());
    }

    private static TextView link(LinearLayout parent, String text, int padding) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#2F6BFF"));
        tv.setPadding(0, padding / 2, padding, padding / 2);
        parent.addView(tv);
        return tv;
    }
}
