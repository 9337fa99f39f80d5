/*
 * Checks CalendarUtils conversions between Julian day numbers and dates in the Gregorian, Shamsi
 * and Islamic calendars, the names and main-calendar setting read from default shared preferences,
 * and the date broadcast that redraws both widget sizes. assertDate runs each conversion both
 * ways, so a date must map to exactly one day number and back.
 */
package com.galnelia.persiancalendar.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.Widget1x1;
import com.galnelia.persiancalendar.Widget4x2;
import com.galnelia.persiancalendar.calendar.CalendarDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Compares the whole date as one year/month/day string so a failure shows all three parts,
     * then converts back so that toJdn must return the same day number.
     */
    private static void assertDate(CalendarType type, long jdn, int year, int month, int day) {
        CalendarDate date = CalendarUtils.getDate(type, jdn);
        assertEquals(type + " of " + jdn, year + "/" + month + "/" + day,
                date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth());
        assertEquals(jdn, CalendarUtils.toJdn(type, year, month, day));
    }

    private static long gregorian(int year, int month, int day) {
        return CalendarUtils.toJdn(CalendarType.GREGORIAN, year, month, day);
    }

    @Test
    public void knownDatesInEachCalendar() {
        // Day number 2451545 anchors the Gregorian checks. The following checks cover the day
        // before it, a leap day and the day after it, and a century year that is not a leap year,
        // where the 28th of February is followed directly by the 1st of March.
        assertEquals(2451545, gregorian(2000, 1, 1));
        assertDate(CalendarType.GREGORIAN, 2451544, 1999, 12, 31);
        assertDate(CalendarType.GREGORIAN, gregorian(2020, 2, 29), 2020, 2, 29);
        assertDate(CalendarType.GREGORIAN, gregorian(2020, 2, 29) + 1, 2020, 3, 1);
        assertDate(CalendarType.GREGORIAN, gregorian(2100, 2, 28) + 1, 2100, 3, 1);

        // Nowruz 1399 and 1400; 1399 is a leap year, 1398 is not
        assertDate(CalendarType.SHAMSI, gregorian(2020, 3, 19), 1398, 12, 29);
        assertDate(CalendarType.SHAMSI, gregorian(2020, 3, 20), 1399, 1, 1);
        assertDate(CalendarType.SHAMSI, gregorian(2021, 3, 20), 1399, 12, 30);
        assertDate(CalendarType.SHAMSI, gregorian(2021, 3, 21), 1400, 1, 1);
        assertDate(CalendarType.SHAMSI, gregorian(2020, 2, 29), 1398, 12, 10);
        // The sixth Shamsi month has 31 days, so its 31st day must be followed by the first day of
        // the seventh month.
        assertDate(CalendarType.SHAMSI, gregorian(2020, 9, 21), 1399, 6, 31);
        assertDate(CalendarType.SHAMSI, gregorian(2020, 9, 22), 1399, 7, 1);
        assertDate(CalendarType.SHAMSI, gregorian(1979, 2, 11), 1357, 11, 22);

        // The Islamic checks share day number 2451545 with the Gregorian ones, and day number
        // 1948440 must be the first day of year 1.
        assertDate(CalendarType.ISLAMIC, 2451545, 1420, 9, 24);
        // 1420 is a leap year of the 30-year cycle: its last month has 30 days
        assertDate(CalendarType.ISLAMIC, gregorian(2000, 4, 5), 1420, 12, 30);
        assertDate(CalendarType.ISLAMIC, gregorian(2000, 4, 6), 1421, 1, 1);
        assertDate(CalendarType.ISLAMIC, 1948440, 1, 1, 1);
    }

    @Test
    public void namesAndTheMainCalendarSetting() {
        // initUtils with no stored preference leaves Shamsi as the main calendar.
        CalendarUtils.initUtils(app);
        assertEquals(CalendarType.SHAMSI, CalendarUtils.getMainCalendar());
        long nowruz = gregorian(2020, 3, 20);
        CalendarDate date = CalendarUtils.getDate(CalendarType.SHAMSI, nowruz);
        assertEquals("جمعه 1", CalendarUtils.getDayTitle(date));
        assertEquals("فروردین", CalendarUtils.getMonthName(date));
        // getOtherCalendarsDate lists the non-main calendars joined by the given separator, so
        // with Shamsi as main it gives the Islamic date and then the Gregorian one.
        assertEquals("25 رجب 1441\n20 مارس 2020", CalendarUtils.getOtherCalendarsDate(nowruz, CalendarUtils.getSeparator()));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(CalendarUtils.PREF_MAIN_CALENDAR, "GREGORIAN").commit();
        // A preference written after initUtils has no effect until updateStoredPreference rereads
        // it. With Gregorian as main, the other dates become Shamsi and then Islamic.
        CalendarUtils.updateStoredPreference(app);
        assertEquals(CalendarType.GREGORIAN, CalendarUtils.getMainCalendar());
        assertEquals("1 فروردین 1399 - 25 رجب 1441", CalendarUtils.getOtherCalendarsDate(nowruz, " - "));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(CalendarUtils.PREF_MAIN_CALENDAR, "LUNAR").commit();
        CalendarUtils.updateStoredPreference(app);
        assertEquals(CalendarType.SHAMSI, CalendarUtils.getMainCalendar());
        assertEquals(R.drawable.day31, CalendarUtils.getDayIconResource(31));
    }

    /**
     * Reads a TextView's text from a widget's inflated view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aBroadcastDrawsTodayOnThePlacedWidgets() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(Widget1x1.class, R.layout.widget1x1);
        int large = widgets.createWidget(Widget4x2.class, R.layout.widget4x2);
        // Only the stored preference is set, with no updateStoredPreference call, so the broadcast
        // path must itself pick up Islamic as the main calendar.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(CalendarUtils.PREF_MAIN_CALENDAR, "ISLAMIC").commit();

        // A single ACTION_DATE_CHANGED delivered to Widget1x1 must redraw both placed widgets,
        // including the Widget4x2 one.
        new Widget1x1().onReceive(app, new Intent(Intent.ACTION_DATE_CHANGED));

        long today = CalendarUtils.getToday();
        CalendarDate date = CalendarUtils.getDate(CalendarType.ISLAMIC, today);
        for (int id : new int[]{small, large}) {
            View view = widgets.getViewFor(id);
            assertEquals(CalendarUtils.getDayTitle(date), text(view, R.id.widget_day));
            assertEquals(CalendarUtils.getMonthName(date) + " " + date.getYear(), text(view, R.id.widget_month));
        }
        // Only the large widget has the line of other calendars' dates, joined by newlines.
        assertEquals(CalendarUtils.getOtherCalendarsDate(today, "\n"), text(widgets.getViewFor(large), R.id.widget_other));
    }
}
