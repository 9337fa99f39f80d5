/*
 * Each method assigns one injected service straight into a MonthOverviewDialog field. This works
 * only because the class shares the dialog's package and those fields are package-private. No
 * value is checked, so a null passed in is stored as null.
 */
package com.galnelia.persiancalendar.view.dialogs;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

/** Sets the services that the injector hands a MonthOverviewDialog. */
public final class MonthOverviewDialogMembers {
    private MonthOverviewDialogMembers() {
    }

    /**
     * The three methods are independent and can run in any order.
     */
    public static void injectAppServices(MonthOverviewDialog instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(MonthOverviewDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }

    public static void injectFragmentServices(MonthOverviewDialog instance, FragmentServices fragmentServices) {
        instance.fragmentServices = fragmentServices;
    }
}
