/*
 * Writes SettingsFragment's package-private ActivityServices field from a static call. The class
 * has no instances and must share that package.
 */
package com.galnelia.persiancalendar.view.preferences;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a SettingsFragment. */
public final class SettingsFragmentMembers {
    private SettingsFragmentMembers() {
    }

    public static void injectActivityServices(SettingsFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
