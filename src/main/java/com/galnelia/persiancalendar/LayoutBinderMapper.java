/*
 * Maps layout resource ids to their data-binding classes. A static table turns each of 29 layout
 * ids into a local number from 1 to 29. getDataBinder switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * Layouts not in the table get null, and collectDependencies adds the base-adapters mapper to the
 * lookup.
 */
package com.galnelia.persiancalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.galnelia.persiancalendar.databinding.ActivityAthanBindingImpl;
import com.galnelia.persiancalendar.databinding.ActivityMainBindingImpl;
import com.galnelia.persiancalendar.databinding.ActivityReminderAlertBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarItemBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarTypeItemBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarsViewBindingImpl;
import com.galnelia.persiancalendar.databinding.DeviceInfoRowBindingImpl;
import com.galnelia.persiancalendar.databinding.DialogEmailBindingImpl;
import com.galnelia.persiancalendar.databinding.EditReminderDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.EventsTabContentBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentAboutBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentCalendarBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentCompassBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentConverterBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentDeviceInfoBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentLevelBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentMonthBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentReminderBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentSettingsBindingImpl;
import com.galnelia.persiancalendar.databinding.ListItemCityNameBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewItemBindingImpl;
import com.galnelia.persiancalendar.databinding.OwghatTabContentBindingImpl;
import com.galnelia.persiancalendar.databinding.ReminderAdapterItemBindingImpl;
import com.galnelia.persiancalendar.databinding.ShiftWorkItemBindingImpl;
import com.galnelia.persiancalendar.databinding.ShiftWorkSettingsBindingImpl;
import com.galnelia.persiancalendar.databinding.SimpleDayPickerViewBindingImpl;
import com.galnelia.persiancalendar.databinding.TimeItemBindingImpl;
import com.galnelia.persiancalendar.databinding.WidgetPreferenceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * The capacity of 29 matches the entries put below. 0 is never stored as a value, and
     * getDataBinder relies on that, because SparseIntArray.get returns 0 for a missing key.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Numbers run from 1 to 29 and each must match a case label in the switch, so adding a
        // layout needs both an entry here and a new case.
        layoutIds.put(R.layout.activity_athan, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_reminder_alert, 3);
        layoutIds.put(R.layout.calendar_item, 4);
        layoutIds.put(R.layout.calendar_type_item, 5);
        layoutIds.put(R.layout.calendars_view, 6);
        layoutIds.put(R.layout.device_info_row, 7);
        layoutIds.put(R.layout.dialog_email, 8);
        layoutIds.put(R.layout.edit_reminder_dialog, 9);
        layoutIds.put(R.layout.events_tab_content, 10);
        layoutIds.put(R.layout.fragment_about, 11);
        layoutIds.put(R.layout.fragment_calendar, 12);
        layoutIds.put(R.layout.fragment_compass, 13);
        layoutIds.put(R.layout.fragment_converter, 14);
        layoutIds.put(R.layout.fragment_device_info, 15);
        layoutIds.put(R.layout.fragment_level, 16);
        layoutIds.put(R.layout.fragment_month, 17);
        layoutIds.put(R.layout.fragment_reminder, 18);
        layoutIds.put(R.layout.fragment_settings, 19);
        layoutIds.put(R.layout.list_item_city_name, 20);
        layoutIds.put(R.layout.month_overview_dialog, 21);
        layoutIds.put(R.layout.month_overview_item, 22);
        layoutIds.put(R.layout.owghat_tab_content, 23);
        layoutIds.put(R.layout.reminder_adapter_item, 24);
        layoutIds.put(R.layout.shift_work_item, 25);
        layoutIds.put(R.layout.shift_work_settings, 26);
        layoutIds.put(R.layout.simple_day_picker_view, 27);
        layoutIds.put(R.layout.time_item, 28);
        layoutIds.put(R.layout.widget_preference_layout, 29);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_month gives 17 and reaches case 17; an id not in the table
        // gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a null result, since its tag
            // is needed to pick the binding.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                // Case 1 is activity_athan: it is bound only when the tag is
                // layout/activity_athan_0, and any other tag throws instead of binding the wrong
                // class.
                case 1: {
                    if ("layout/activity_athan_0".equals(tag)) {
                        return new ActivityAthanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_athan is invalid. Received: " + tag);
                }
                // Case 2 is activity_main; only the tag layout/activity_main_0 produces
                // ActivityMainBindingImpl.
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Case 3 is activity_reminder_alert; it needs the tag
                // layout/activity_reminder_alert_0.
                case 3: {
                    if ("layout/activity_reminder_alert_0".equals(tag)) {
                        return new ActivityReminderAlertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_alert is invalid. Received: " + tag);
                }
                // Case 4 is calendar_item; a view with any tag other than layout/calendar_item_0
                // throws.
                case 4: {
                    if ("layout/calendar_item_0".equals(tag)) {
                        return new CalendarItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
                }
                // Case 5 is calendar_type_item; it is bound with CalendarTypeItemBindingImpl when
                // the tag matches.
                case 5: {
                    if ("layout/calendar_type_item_0".equals(tag)) {
                        return new CalendarTypeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_type_item is invalid. Received: " + tag);
                }
                // Case 6 is calendars_view; it expects the tag layout/calendars_view_0.
                case 6: {
                    if ("layout/calendars_view_0".equals(tag)) {
                        return new CalendarsViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calendars_view is invalid. Received: " + tag);
                }
                // Case 7 is device_info_row; it is checked against layout/device_info_row_0.
                case 7: {
                    if ("layout/device_info_row_0".equals(tag)) {
                        return new DeviceInfoRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_info_row is invalid. Received: " + tag);
                }
                // Case 8 is dialog_email; only layout/dialog_email_0 is accepted.
                case 8: {
                    if ("layout/dialog_email_0".equals(tag)) {
                        return new DialogEmailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
                }
                // Case 9 is edit_reminder_dialog; a mismatched tag is reported with the tag that
                // was received.
                case 9: {
                    if ("layout/edit_reminder_dialog_0".equals(tag)) {
                        return new EditReminderDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_reminder_dialog is invalid. Received: " + tag);
                }
                // Case 10 is events_tab_content; it is bound with EventsTabContentBindingImpl.
                case 10: {
                    if ("layout/events_tab_content_0".equals(tag)) {
                        return new EventsTabContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for events_tab_content is invalid. Received: " + tag);
                }
                // Case 11 is fragment_about; it expects the tag layout/fragment_about_0.
                case 11: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                // Case 12 is fragment_calendar; only that layout's _0 tag is accepted.
                case 12: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FragmentCalendarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                // Case 13 is fragment_compass; it is bound with FragmentCompassBindingImpl on a
                // matching tag.
                case 13: {
                    if ("layout/fragment_compass_0".equals(tag)) {
                        return new FragmentCompassBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
                }
                // Case 14 is fragment_converter; any other tag throws IllegalArgumentException.
                case 14: {
                    if ("layout/fragment_converter_0".equals(tag)) {
                        return new FragmentConverterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_converter is invalid. Received: " + tag);
                }
                // Case 15 is fragment_device_info; it is checked against
                // layout/fragment_device_info_0.
                case 15: {
                    if ("layout/fragment_device_info_0".equals(tag)) {
                        return new FragmentDeviceInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
                }
                // Case 16 is fragment_level; it is bound with FragmentLevelBindingImpl.
                case 16: {
                    if ("layout/fragment_level_0".equals(tag)) {
                        return new FragmentLevelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
                }
                // Case 17 is fragment_month, the worked example above; it needs the tag
                // layout/fragment_month_0.
                case 17: {
                    if ("layout/fragment_month_0".equals(tag)) {
                        return new FragmentMonthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
                }
                // Case 18 is fragment_reminder; only its _0 tag is accepted.
                case 18: {
                    if ("layout/fragment_reminder_0".equals(tag)) {
                        return new FragmentReminderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
                }
                // Case 19 is fragment_settings; it is bound with FragmentSettingsBindingImpl.
                case 19: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                // Case 20 is list_item_city_name; it expects layout/list_item_city_name_0.
                case 20: {
                    if ("layout/list_item_city_name_0".equals(tag)) {
                        return new ListItemCityNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_city_name is invalid. Received: " + tag);
                }
                // Case 21 is month_overview_dialog; a mismatched tag throws.
                case 21: {
                    if ("layout/month_overview_dialog_0".equals(tag)) {
                        return new MonthOverviewDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for month_overview_dialog is invalid. Received: " + tag);
                }
                // Case 22 is month_overview_item, not to be confused with case 21; each checks its
                // own tag.
                case 22: {
                    if ("layout/month_overview_item_0".equals(tag)) {
                        return new MonthOverviewItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for month_overview_item is invalid. Received: " + tag);
                }
                // Case 23 is owghat_tab_content; it is bound with OwghatTabContentBindingImpl.
                case 23: {
                    if ("layout/owghat_tab_content_0".equals(tag)) {
                        return new OwghatTabContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for owghat_tab_content is invalid. Received: " + tag);
                }
                // Case 24 is reminder_adapter_item; it needs the tag
                // layout/reminder_adapter_item_0.
                case 24: {
                    if ("layout/reminder_adapter_item_0".equals(tag)) {
                        return new ReminderAdapterItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reminder_adapter_item is invalid. Received: " + tag);
                }
                // Case 25 is shift_work_item; only its _0 tag is accepted.
                case 25: {
                    if ("layout/shift_work_item_0".equals(tag)) {
                        return new ShiftWorkItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shift_work_item is invalid. Received: " + tag);
                }
                // Case 26 is shift_work_settings, separate from case 25, with its own tag check.
                case 26: {
                    if ("layout/shift_work_settings_0".equals(tag)) {
                        return new ShiftWorkSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shift_work_settings is invalid. Received: " + tag);
                }
                // Case 27 is simple_day_picker_view; it is bound with
                // SimpleDayPickerViewBindingImpl.
                case 27: {
                    if ("layout/simple_day_picker_view_0".equals(tag)) {
                        return new SimpleDayPickerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_day_picker_view is invalid. Received: " + tag);
                }
                // Case 28 is time_item; it expects layout/time_item_0.
                case 28: {
                    if ("layout/time_item_0".equals(tag)) {
                        return new TimeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
                }
                // Case 29 is widget_preference_layout, the last table entry; a new layout would
                // take number 30.
                case 29: {
                    if ("layout/widget_preference_layout_0".equals(tag)) {
                        return new WidgetPreferenceLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preference_layout is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not know the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout, this overload only checks that the first view has a tag and then
        // still returns null; no binding is built from several views here.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added.
        final List<DataBinderMapper> result = new ArrayList<>(1);
        // Returning the base-adapters mapper lets the data-binding runtime consult it as well as
        // this one.
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
