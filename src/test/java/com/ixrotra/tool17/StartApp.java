/*
 * Resolves the launcher activity from the manifest, starts it, and prints the visible texts of
 * each screen, then follows the texts given in the tap property one at a time. After each tap it
 * runs the main looper, switches to the activity the current one started if there is one, and
 * prints again. A text that is not on screen ends the loop. While a dialog is showing, taps search
 * only inside the dialog, and printing covers the activity first and then the dialog.
 */
package com.ixrotra.tool17;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher would (the MAIN/LAUNCHER activity of the manifest) and prints
 * what each screen shows. -Dtap="同意,..." taps the views with those texts one after another.
 * Run: mvn -B -q test -Dtest=StartApp [-Dtap=同意]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        show(activity);
        // An unset property splits into one empty string, which the empty check skips, so only the
        // first screen is printed.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty()) continue;
            View target = Screens.byText(root(activity), text);
            System.out.println("== tap \"" + text + "\"" + (target == null ? ": not on screen" : ""));
            if (target == null) break;
            target.performClick();
            Screens.idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Without a new intent, the same activity is printed again.
            if (next != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
            show(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class name from the intent is loaded by reflection; a name that does not resolve
            // ends the run with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View root(Activity activity) {
        // A showing dialog replaces the activity as the root that taps search.
        return Screens.dialog() != null ? Screens.dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void show(Activity activity) {
        Screens.idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        if (Screens.dialog() != null) {
            System.out.println("== dialog");
            print(Screens.dialog().getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, and text views with empty text print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
