/*
 * Static setters write FragmentInterfaceCalendar's package-private injected field directly, so
 * this class has to stay in that package. The private constructor keeps it from being
 * instantiated.
 */
package com.galnelia.persiancalendar.view.preferences;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a FragmentInterfaceCalendar. */
public final class FragmentInterfaceCalendarMembers {
    private FragmentInterfaceCalendarMembers() {
    }

    public static void injectActivityServices(FragmentInterfaceCalendar instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
