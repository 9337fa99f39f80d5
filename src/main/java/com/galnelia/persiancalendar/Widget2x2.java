/*
 * Widget provider whose onReceive skips AppWidgetProvider's dispatch, so any broadcast first
 * refreshes stored preferences through CalendarUtils and then triggers WidgetUpdater.update with
 * false.
 */
package com.galnelia.persiancalendar;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.galnelia.persiancalendar.utils.CalendarUtils;
import com.galnelia.persiancalendar.utils.WidgetUpdater;

public class Widget2x2 extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        CalendarUtils.updateStoredPreference(context);
        WidgetUpdater.update(context, false);
    }
}
