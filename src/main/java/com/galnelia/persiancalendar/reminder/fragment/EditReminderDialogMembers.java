/*
 * Sets the injected field of an EditReminderDialog directly; this works only because the class
 * shares the dialog's package.
 */
package com.galnelia.persiancalendar.reminder.fragment;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands an EditReminderDialog. */
public final class EditReminderDialogMembers {
    private EditReminderDialogMembers() {
    }

    /**
     * Plain assignment with no check, so passing null leaves the field null.
     */
    public static void injectActivityServices(EditReminderDialog instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
