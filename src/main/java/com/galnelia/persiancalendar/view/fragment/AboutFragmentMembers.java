/*
 * Copies the injected service into AboutFragment's package-private field with no check.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands an AboutFragment. */
public final class AboutFragmentMembers {
    private AboutFragmentMembers() {
    }

    public static void injectActivityServices(AboutFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
