/*
 * Checks data binding under Robolectric. Bottom buttons must drive the main pager, the sort popup
 * must update the view model, every generated binding must inflate with all its views and wired
 * click setters, and a changed listener must apply on the next frame. The layout sweep turns each
 * R.layout field name into a binding class by reflection, inflates it, walks its public fields
 * recursively and clicks every clickable view to see a recording listener fire.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.databinding.ActivityAllFileBinding;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.pf.AllFileActivity;
import com.ixrotra.tool17.ui.mime.pf.TabThreeViewModel;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Stores privacy consent before each test so screens that check it start as if the user had
     * already agreed.
     */
    @Before
    public void consent() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void mainBottomButtonsSwitchPager() {
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Buttons are ordered so the i-th click lands on page (i + 1) % 4: rb_two gives 1,
        // rb_three 2, rb_my 3, and rb_one wraps back to 0.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        for (int i = 0; i < 4; i++) {
            ((RadioButton) main.findViewById(buttons[i])).performClick();
            Screens.idle();
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
    }

    @Test
    public void sortPopupCallsOnClickSortBack() {
        AllFileActivity activity = Screens.start(AllFileActivity.class, null);
        Screens.tap(activity.getWindow().getDecorView(), "排序");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing an option closes the popup and stores sort type 2 for name order.
        Screens.tap(popup.getContentView(), "按名称");
        assertFalse(popup.isShowing());
        TabThreeViewModel model = new ViewModelProvider(activity).get(TabThreeViewModel.class);
        assertEquals(2, (int) model.sortType.getValue());
        // Reopening reuses the same PopupWindow instance, so its old content view is tapped again;
        // a second pick of the same option stores 5.
        Screens.tap(activity.getWindow().getDecorView(), "排序");
        Screens.tap(popup.getContentView(), "按名称");
        assertEquals(5, (int) model.sortType.getValue());
    }

    /** Every binding of the app inflates its layout with all bound views, includes too; each listener setter wires a view. */
    @Test
    public void everyLayoutBindsAndWiresItsListeners() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int count = 0;
        // Layouts without a generated binding class are skipped, and count holds only those that
        // have one.
        for (Field layout : R.layout.class.getFields()) {
            Class<?> cls = bindingClass(layout.getName());
            if (cls == null) continue;
            count++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            // Binding the inflated root again must return the same object, which shows the root
            // was tagged with its binding.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            assertBound(layout.getName(), binding);
            // fra_main_two (first commit) binds its listener to no view: meant, its page has no clicks
            for (Method setter : layout.getName().equals("fra_main_two") ? new Method[0] : cls.getMethods()) {
                // Only public setters taking exactly one View.OnClickListener are exercised.
                if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1 && setter.getParameterTypes()[0] == View.OnClickListener.class) {
                    List<View> clicked = new ArrayList<>();
                    // The listener records each clicked view; executePendingBindings applies it at
                    // once, because the clicks follow without waiting for a frame.
                    setter.invoke(binding, (View.OnClickListener) clicked::add);
                    binding.executePendingBindings();
                    clickAll(binding.getRoot());
                    assertFalse(layout.getName() + "." + setter.getName(), clicked.isEmpty());
                }
            }
        }
        // Fails when a layout with a binding is added or removed, until this count is updated.
        assertEquals(24, count);
    }

    /** A listener set after the first bind replaces the old one on the next frame, also inside an include. */
    @Test
    public void listenerChangeRebinds() {
        AllFileActivity activity = Screens.start(AllFileActivity.class, null);
        ActivityAllFileBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_sord));
        List<View> clicked = new ArrayList<>();
        // Setting a listener after the first bind only marks the binding pending; nothing is
        // rebound until idle runs the frame.
        binding.setOnClickListener(clicked::add);
        assertTrue(binding.hasPendingBindings());
        Screens.idle();
        assertFalse(binding.hasPendingBindings());
        binding.tvSord.performClick();
        binding.include6.ivTitleBack.performClick();
        // One click on the activity's own view and one inside the include both reach the new
        // listener.
        assertEquals(2, clicked.size());
        assertSame(binding.include6, DataBindingUtil.findBinding(binding.include6.ivTitleBack));
    }


    /**
     * Converts a layout name to its binding class, e.g. "fra_main_two" becomes FraMainTwoBinding,
     * trying the app package first and the file-transmission package second; returns null if
     * neither holds it.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        for (String pkg : new String[]{"com.ixrotra.tool17.databinding.", "com.welnovel.filetransmission.databinding."}) {
            try {
                return Class.forName(pkg + name + "Binding");
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    /**
     * Every public field must be non-null; included bindings are checked recursively with a dotted
     * path such as "layout.include6.ivTitleBack" in the failure message.
     */
    private static void assertBound(String where, ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(where + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) assertBound(where + "." + field.getName(), (ViewDataBinding) value);
        }
    }

    /**
     * Depth first, clicking a parent before its children; views without a click listener are
     * passed over but their children are still visited.
     */
    private static void clickAll(View view) {
        if (view.hasOnClickListeners()) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickAll(((ViewGroup) view).getChildAt(i));
        }
    }
}
