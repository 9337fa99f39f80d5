/*
 * Inflates every data-binding layout through DataBindingUtil and checks that each gets its
 * generated binding class and root tag. It then checks how LayoutBinderMapper handles a root view
 * whose tag is missing, whose tag belongs to another layout, or whose layout has no binding.
 */
package com.galnelia.persiancalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The space-separated names must each exist as a layout resource, and each name is also the
     * source of the expected class name and tag.
     */
    private static final String[] LAYOUTS = ("activity_athan activity_main activity_reminder_alert calendar_item "
            + "calendar_type_item calendars_view device_info_row dialog_email edit_reminder_dialog events_tab_content "
            + "fragment_about fragment_calendar fragment_compass fragment_converter fragment_device_info fragment_level "
            + "fragment_month fragment_reminder fragment_settings list_item_city_name month_overview_dialog "
            + "month_overview_item owghat_tab_content reminder_adapter_item shift_work_item shift_work_settings "
            + "simple_day_picker_view time_item widget_preference_layout").split(" ");
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachLayoutInflatesToItsOwnBinding() {
        LayoutInflater inflater = LayoutInflater.from(app);
        for (String name : LAYOUTS) {
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // The expected class name is the layout name in camel case plus BindingImpl, so
            // fragment_month must give FragmentMonthBindingImpl with the root tag
            // layout/fragment_month_0.
            StringBuilder expected = new StringBuilder();
            for (String word : name.split("_"))
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals("layout/" + name + "_0", binding.getRoot().getTag());
        }
        // The activity_main binding must expose fragment_holder as a field holding the same view
        // that findViewById returns.
        ActivityMainBindingImpl main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertSame(main.getRoot().findViewById(R.id.fragment_holder), main.fragmentHolder);
    }

    @Test
    public void mapperChecksTheRootTag() {
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        View view = new View(app);
        try {
            // A root with no tag must give a RuntimeException, and a tag naming another layout
            // must give IllegalArgumentException.
            mapper.getDataBinder(null, view, R.layout.fragment_about);
            fail("a view without a tag");
        } catch (RuntimeException expected) {
        }
        view.setTag("layout/fragment_month_0");
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_about);
            fail("another layout's tag");
        } catch (IllegalArgumentException expected) {
        }
        // A layout with no binding, such as mili, yields null from both the mapper and
        // DataBindingUtil, and the multi-root overload also yields null for fragment_month.
        assertNull(mapper.getDataBinder(null, view, R.layout.mili));
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.fragment_month));
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.mili, null, false));
    }
}
