/*
 * Each method only assigns one injected service to MainActivity's package-private field, with no
 * checks. That is why this class must stay in the activity's package.
 */
package com.galnelia.persiancalendar.view.activity;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a MainActivity. */
public final class MainActivityMembers {
    private MainActivityMembers() {
    }

    public static void injectAppServices(MainActivity instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(MainActivity instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
