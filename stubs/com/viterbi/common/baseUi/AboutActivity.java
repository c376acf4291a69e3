// Replacement for the com.viterbi.common framework: shows the app's name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class AboutActivity extends VtbPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        LinearLayout root = page("关于我们");
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        text(root, getApplicationInfo().loadLabel(getPackageManager()), 22).setPadding(0, dp(48), 0, dp(8));
        text(root, "版本 " + (version == null ? "" : version), 15);
    }
}
