package com.galnelia.persiancalendar.reminder.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a ReminderFragment. */
public final class ReminderFragmentMembers {
    private ReminderFragmentMembers() {
    }

    public static void injectActivityServices(ReminderFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
