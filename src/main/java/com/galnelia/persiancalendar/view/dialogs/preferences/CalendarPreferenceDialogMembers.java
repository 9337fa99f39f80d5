/*
 * Assigns each injected service directly to CalendarPreferenceDialog's package-private field. It
 * must share the dialog's package for that. Nothing is checked, and the order of the calls does
 * not matter.
 */
package com.galnelia.persiancalendar.view.dialogs.preferences;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a CalendarPreferenceDialog. */
public final class CalendarPreferenceDialogMembers {
    private CalendarPreferenceDialogMembers() {
    }

    public static void injectAppServices(CalendarPreferenceDialog instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(CalendarPreferenceDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
