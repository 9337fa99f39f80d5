/*
 * Injector for a single EditReminderDialog; its Builder takes the dialog as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.reminder.fragment.EditReminderDialog;

import dagger.android.AndroidInjector;

public interface EditReminderDialogSubcomponent extends AndroidInjector<EditReminderDialog> {
    abstract class Builder extends AndroidInjector.Builder<EditReminderDialog> {
        public abstract void dialog(EditReminderDialog dialog);

        /**
         * Forwards the seed to dialog(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(EditReminderDialog instance) {
            dialog(instance);
        }
    }
}
