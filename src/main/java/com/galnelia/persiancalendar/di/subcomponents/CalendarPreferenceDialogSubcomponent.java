/*
 * Injector for a single CalendarPreferenceDialog; its Builder takes the dialog as the seed
 * instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.dialogs.preferences.CalendarPreferenceDialog;

import dagger.android.AndroidInjector;

public interface CalendarPreferenceDialogSubcomponent extends AndroidInjector<CalendarPreferenceDialog> {
    abstract class Builder extends AndroidInjector.Builder<CalendarPreferenceDialog> {
        public abstract void dialog(CalendarPreferenceDialog dialog);

        /**
         * Routes the seed into dialog(), the setter that any builder subclass must implement.
         */
        @Override
        public void seedInstance(CalendarPreferenceDialog instance) {
            dialog(instance);
        }
    }
}
