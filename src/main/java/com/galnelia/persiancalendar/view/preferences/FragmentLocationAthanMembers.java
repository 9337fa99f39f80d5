/*
 * Static writers for FragmentLocationAthan's two injected services. Each call replaces one field
 * and touches nothing else. The fields are package-private, which ties this class to the same
 * package, and it has no instances.
 */
package com.galnelia.persiancalendar.view.preferences;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a FragmentLocationAthan. */
public final class FragmentLocationAthanMembers {
    private FragmentLocationAthanMembers() {
    }

    public static void injectAppServices(FragmentLocationAthan instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(FragmentLocationAthan instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
