/*
 * Covers app-shell flows under Robolectric: consent links and decline at launch, storage
 * permission gates in front of home-tab features, the rows of the mine tab, and the ads switch
 * persisting across a restart. Dialogs are reached through the latest shown one, tabs by clicking
 * their button and finding the fragment by type, and permission and settings results are fed back
 * by hand through shadow activities.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool17.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool17.ui.mime.management.AdmImageActivity;
import com.ixrotra.tool17.ui.mime.pf.AllFileActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    private static View dialogRoot() {
        return Screens.dialog().getWindow().getDecorView();
    }

    /**
     * Expects the next started screen to be the agreement page, showing the given string formatted
     * with the company and app name.
     */
    private static void assertPage(Activity from, int text, String company) {
        Activity page = Screens.next(from, UserPrivacyOrAgreementActivity.class);
        assertNotNull(Screens.byText(page.getWindow().getDecorView(), page.getString(text, company, "Apk管理器")));
    }

    /** Tab of MainActivity: taps its button and returns the page's view. */
    private static View tab(MainActivity main, int button, Class<?> fragment) {
        main.findViewById(button).performClick();
        Screens.idle();
        // Searches the activity's fragments for the first one of the requested type and returns
        // its view; an absent tab fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /** Taps a row of the mine tab: the clickable layout around the label. */
    private static void row(View mine, String label) {
        ((View) Screens.byText(mine, label).getParent()).performClick();
        Screens.idle();
    }

    @Test
    public void consentLinksAndDecline() {
        LauncherActivity launcher = Screens.start(LauncherActivity.class, null);
        Screens.tap(dialogRoot(), "《用户协议》");
        assertPage(launcher, R.string.vtb_agreement_text, "Sample Company");
        Screens.tap(dialogRoot(), "《隐私政策》");
        assertPage(launcher, R.string.vtb_privacy_text, "Sample Company");
        Screens.tap(dialogRoot(), "不同意");
        // Declining finishes the launcher, stores no consent and starts nothing.
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void storagePermissionOpensTargetOnlyWhenGranted() {
        MainActivity main = Screens.start(MainActivity.class, null);
        View home = tab(main, R.id.rb_one, OneMainFragment.class);
        // 取消 at the prompt, then denied, then granted on the system's permission screen
        for (Integer answer : new Integer[]{null, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            assertNull(shadowOf(main).getNextStartedActivity());
            Screens.tap(home, "图片管理");
            Screens.tap(dialogRoot(), answer == null ? "取消" : "确定");
            if (answer == null) continue;
            String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
            int[] results = new int[asked.length];
            Arrays.fill(results, answer);
            // The grant is also recorded on the application, so a later permission check finds it
            // held.
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(main.getApplication()).grantPermissions(asked);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            Screens.idle();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AdmImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("image", started.getStringExtra("type"));

        // 文件管理 needs all-files access, granted on the settings page
        AppOpsManager ops = main.getSystemService(AppOpsManager.class);
        int uid = main.getApplicationInfo().uid;
        // All-files access is read from the app op, not from a runtime permission, so denying it
        // here makes 文件管理 prompt and send the user to the settings page.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, main.getPackageName(), AppOpsManager.MODE_IGNORED);
        Screens.tap(home, "文件管理");
        Screens.tap(dialogRoot(), "确定");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The settings page returns RESULT_CANCELED, yet the list still opens, so the app op is
        // re-checked after the return instead of relying on the result code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Screens.idle();
        assertEquals(AllFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MainActivity main = Screens.start(MainActivity.class, null);
        View mine = tab(main, R.id.rb_my, MyMainFragment.class);
        row(mine, "用户协议");
        // The mine tab formats these pages with a different company string than the launcher.
        assertPage(main, R.string.vtb_agreement_text, "样例工作室");
        row(mine, "隐私政策");
        assertPage(main, R.string.vtb_privacy_text, "样例工作室");
        row(mine, "关于我们");
        View about = Screens.next(main, AboutActivity.class).getWindow().getDecorView();
        assertNotNull(Screens.byText(about, "Apk管理器"));
        assertNotNull(Screens.byText(about, "版本 1.0"));
        row(mine, "意见反馈");
        FeedbackActivity fb = Screens.next(main, FeedbackActivity.class);
        // The first child of the content view is the form, and its second child is the feedback
        // text field.
        ViewGroup form = (ViewGroup) ((ViewGroup) fb.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("速度慢");
        Screens.tap(form, "提交");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());
    }

    @Test
    public void adsSwitchKeptAcrossRestart() {
        MainActivity main = Screens.start(MainActivity.class, null);
        Switch sw = tab(main, R.id.rb_my, MyMainFragment.class).findViewById(R.id.st_gxh);
        boolean was = sw.isChecked();
        // The toggled state must be saved, since a fresh MainActivity reads the opposite of the
        // first value back.
        sw.performClick();
        main.finish();
        main = Screens.start(MainActivity.class, null);
        sw = tab(main, R.id.rb_my, MyMainFragment.class).findViewById(R.id.st_gxh);
        assertEquals(!was, sw.isChecked());
    }
}
