/*
 * Checks the first and second start of the app through the activity the manifest marks as
 * launcher. On the first start a consent dialog appears, and its 同意 button stores the agreement,
 * finishes the launcher and opens MainActivity with four tabs. On the second start the stored
 * agreement lets the launcher open MainActivity with no dialog.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @SuppressWarnings("unchecked")
    private static Activity launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity only by class name, so the class is loaded
        // by reflection and started with that same intent.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return Screens.start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    @Test
    public void firstRunAsksConsentThenMainWithFourTabs() throws Exception {
        Activity launcher = launch();
        assertNotNull(Screens.dialog());
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        MainActivity main = Screens.next(launcher, MainActivity.class);
        for (String tab : new String[]{"首页", "测速", "传输", "我的"}) {
            assertNotNull(tab, Screens.byText(main.getWindow().getDecorView(), tab));
        }
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.main_page)).getAdapter().getItemCount());

        // This is a second launch in the same test, so the agreement stored above must make the
        // dialog stay away.
        launcher = launch();
        assertNull(Screens.dialog());
        Screens.next(launcher, MainActivity.class);
    }
}
