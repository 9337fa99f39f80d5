/*
 * Injector for a single ReminderFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.reminder.fragment.ReminderFragment;

import dagger.android.AndroidInjector;

public interface ReminderFragmentSubcomponent extends AndroidInjector<ReminderFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReminderFragment> {
        public abstract void fragment(ReminderFragment fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(ReminderFragment instance) {
            fragment(instance);
        }
    }
}
