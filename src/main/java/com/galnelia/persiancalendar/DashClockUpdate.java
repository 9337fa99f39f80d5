/*
 * Supplies a DashClock extension showing today in the user's main calendar: a day-of-month icon,
 * the day title, the month name as status and today's date in the other calendars as the expanded
 * body. Tapping it opens MainActivity.
 */
package com.galnelia.persiancalendar;

import android.content.Intent;

import com.galnelia.persiancalendar.calendar.CalendarDate;
import com.galnelia.persiancalendar.utils.CalendarType;
import com.galnelia.persiancalendar.utils.CalendarUtils;
import com.galnelia.persiancalendar.view.activity.MainActivity;
import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;

public class DashClockUpdate extends DashClockExtension {

    @Override
    protected void onUpdateData(int reason) {
        // DashClock is asked to call onUpdateData again whenever the screen turns on, so the date
        // shown gets refreshed.
        setUpdateWhenScreenOn(true);
        CalendarType cal = CalendarUtils.getMainCalendar();
        // The same now value feeds both the main-calendar date and the other-calendars text, so
        // both describe the same day.
        long now = CalendarUtils.getToday();
        CalendarDate date = CalendarUtils
                .getDate(cal, now);
        ExtensionData extensionData = new ExtensionData();
        extensionData.visible(true);
        extensionData.icon(CalendarUtils.getDayIconResource(date.getDayOfMonth()));
        extensionData.expandedTitle(CalendarUtils.getDayTitle(date));
        extensionData.status(CalendarUtils.getMonthName(date));
        extensionData.expandedBody(CalendarUtils.getOtherCalendarsDate(now, CalendarUtils.getSeparator()));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is launched from the extension,
        // not from an activity.
        Intent onClickIntent = new Intent(getApplicationContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        extensionData.clickIntent(onClickIntent);
        // Nothing appears in DashClock until the assembled data is published here.
        publishUpdate(extensionData);
    }

}
