/*
 * Static writers for GPSLocationDialog's AppServices and ActivityServices fields, usable in place
 * of injection. They reach package-private fields, so the class lives in the same package, and its
 * private constructor prevents instances.
 */
package com.galnelia.persiancalendar.view.preferences;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a GPSLocationDialog. */
public final class GPSLocationDialogMembers {
    private GPSLocationDialogMembers() {
    }

    public static void injectAppServices(GPSLocationDialog instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(GPSLocationDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
