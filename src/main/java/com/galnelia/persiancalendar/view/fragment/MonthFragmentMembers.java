/*
 * Each method writes one injected service into MonthFragment's package-private field. That
 * requires this class to stay in the fragment's package. The calls are independent, and no value
 * is checked.
 */
package com.galnelia.persiancalendar.view.fragment;

import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

/** Sets the services that the injector hands a MonthFragment. */
public final class MonthFragmentMembers {
    private MonthFragmentMembers() {
    }

    public static void injectAppServices(MonthFragment instance, AppServices appServices) {
        instance.appServices = appServices;
    }

    public static void injectActivityServices(MonthFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }

    public static void injectFragmentServices(MonthFragment instance, FragmentServices fragmentServices) {
        instance.fragmentServices = fragmentServices;
    }
}
