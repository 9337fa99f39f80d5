/*
 * Writes both injected services into CalendarFragment's package-private fields by direct
 * assignment. This class must share that package, and no value is checked.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a CalendarFragment. */
public final class CalendarFragmentMembers {
    private CalendarFragmentMembers() {
    }

    public static void injectAppServices(CalendarFragment instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(CalendarFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
