/*
 * Injector for a single CalendarFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.CalendarFragment;

import dagger.android.AndroidInjector;

public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {
        public abstract void fragment(CalendarFragment fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(CalendarFragment instance) {
            fragment(instance);
        }
    }
}
