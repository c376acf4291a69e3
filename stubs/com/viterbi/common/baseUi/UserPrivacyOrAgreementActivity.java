// Replacement for the com.viterbi.common framework: shows the user agreement or the privacy policy.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.apkguanli.gylk.R;

public class UserPrivacyOrAgreementActivity extends VtbPageActivity {
    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        String text = getString(privacy ? R.string.vtb_privacy_text : R.string.vtb_agreement_text,
                company == null ? "" : company, app == null ? getString(R.string.app_name) : app);
        String url = intent.getStringExtra("app_privacy");
        if (privacy && !TextUtils.isEmpty(url)) text += "\n\n" + url;
        LinearLayout root = page(privacy ? "隐私政策" : "用户协议");
        ScrollView scroll = new ScrollView(this);
        LinearLayout body = new LinearLayout(this);
        scroll.addView(body);
        text(body, text, 15);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
