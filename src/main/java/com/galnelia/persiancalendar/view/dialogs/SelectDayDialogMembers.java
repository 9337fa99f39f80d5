/*
 * Copies the two injected services into SelectDayDialog's package-private fields by plain
 * assignment. Living in the same package is what allows this. Nothing is validated.
 */
package com.galnelia.persiancalendar.view.dialogs;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

/** Sets the services that the injector hands a SelectDayDialog. */
public final class SelectDayDialogMembers {
    private SelectDayDialogMembers() {
    }

    public static void injectActivityServices(SelectDayDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }

    public static void injectFragmentServices(SelectDayDialog instance, FragmentServices fragmentServices) {
        instance.fragmentServices = fragmentServices;
    }
}
