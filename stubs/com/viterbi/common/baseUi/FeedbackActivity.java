// Stand-in for the maker's feedback service (com.viterbi.common framework): feedback form (message and contact); no server is contacted.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends VtbPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = page("意见反馈");
        root.setPadding(dp(16), 0, dp(16), 0);
        EditText message = new EditText(this);
        message.setHint("请输入您的意见或建议");
        message.setMinLines(4);
        root.addView(message);
        EditText contact = new EditText(this);
        contact.setHint("联系方式（选填）");
        root.addView(contact);
        Button submit = new Button(this);
        submit.setText("提交");
        root.addView(submit);
        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(message.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
