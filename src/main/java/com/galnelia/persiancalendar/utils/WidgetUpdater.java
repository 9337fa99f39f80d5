/*
 * Builds the text for the app's home-screen widgets from one reading of today and pushes it to
 * AppWidgetManager. update computes today's date in the main calendar once. It then walks WIDGETS
 * and LAYOUTS together by index and builds one RemoteViews for each widget size that has placed
 * instances.
 */
package com.galnelia.persiancalendar.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.Widget1x1;
import com.galnelia.persiancalendar.Widget2x2;
import com.galnelia.persiancalendar.Widget4x1;
import com.galnelia.persiancalendar.Widget4x2;
import com.galnelia.persiancalendar.calendar.CalendarDate;

/** Draws today's date on every placed home-screen widget. */
public final class WidgetUpdater {
    /**
     * Entry i pairs with LAYOUTS[i]. A new size must go into both arrays at the same index,
     * because the loop reads LAYOUTS by the WIDGETS index.
     */
    private static final Class<?>[] WIDGETS = {Widget1x1.class, Widget2x2.class, Widget4x1.class, Widget4x2.class};
    private static final int[] LAYOUTS = {R.layout.widget1x1, R.layout.widget2x2, R.layout.widget4x1, R.layout.widget4x2};

    private WidgetUpdater() {
    }

    /** With readSettings, the calendar settings are read again first. */
    public static void update(Context context, boolean readSettings) {
        // CalendarPreferenceDialog passes true right after it saves a new main calendar.
        if (readSettings)
            CalendarUtils.updateStoredPreference(context);
        // Today is read once before the loop, so every widget size shows the same day.
        long today = CalendarUtils.getToday();
        CalendarDate date = CalendarUtils.getDate(CalendarUtils.getMainCalendar(), today);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (int i = 0; i < WIDGETS.length; i++) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, WIDGETS[i]));
            // Sizes with no placed widget are skipped, and no views are built for them.
            if (ids.length == 0)
                continue;
            RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUTS[i]);
            views.setTextViewText(R.id.widget_day, CalendarUtils.getDayTitle(date));
            views.setTextViewText(R.id.widget_month, CalendarUtils.getMonthName(date) + " " + date.getYear());
            views.setTextViewText(R.id.widget_other,
                    CalendarUtils.getOtherCalendarsDate(today, CalendarUtils.getSeparator()));
            // One call updates every instance of this size with the same views.
            manager.updateAppWidget(ids, views);
        }
    }
}
