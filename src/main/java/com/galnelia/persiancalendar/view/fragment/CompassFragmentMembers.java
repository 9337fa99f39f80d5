/*
 * Assigns the injected service straight into CompassFragment's package-private field, with no
 * check.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a CompassFragment. */
public final class CompassFragmentMembers {
    private CompassFragmentMembers() {
    }

    public static void injectActivityServices(CompassFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
