/*
 * Copies the injected service into DeviceInfoFragment's package-private field and checks nothing.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a DeviceInfoFragment. */
public final class DeviceInfoFragmentMembers {
    private DeviceInfoFragmentMembers() {
    }

    public static void injectActivityServices(DeviceInfoFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
