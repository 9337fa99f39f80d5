/*
 * Assigns the injected service directly to ConverterFragment's package-private field, without any
 * check.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a ConverterFragment. */
public final class ConverterFragmentMembers {
    private ConverterFragmentMembers() {
    }

    public static void injectActivityServices(ConverterFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
