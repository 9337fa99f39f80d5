/*
 * Stores each injected service in ShiftWorkDialog's matching package-private field, which is why
 * this class sits in the same package. Each method is a single assignment with no check, and calls
 * can come in any order.
 */
package com.galnelia.persiancalendar.view.dialogs;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

/** Sets the services that the injector hands a ShiftWorkDialog. */
public final class ShiftWorkDialogMembers {
    private ShiftWorkDialogMembers() {
    }

    public static void injectAppServices(ShiftWorkDialog instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(ShiftWorkDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }

    public static void injectFragmentServices(ShiftWorkDialog instance, FragmentServices fragmentServices) {
        instance.fragmentServices = fragmentServices;
    }
}
