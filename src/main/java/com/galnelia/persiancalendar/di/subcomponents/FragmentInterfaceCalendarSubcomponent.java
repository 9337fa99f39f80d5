/*
 * Injector for a single FragmentInterfaceCalendar; its Builder takes that preference fragment as
 * the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.preferences.FragmentInterfaceCalendar;

import dagger.android.AndroidInjector;

public interface FragmentInterfaceCalendarSubcomponent extends AndroidInjector<FragmentInterfaceCalendar> {
    abstract class Builder extends AndroidInjector.Builder<FragmentInterfaceCalendar> {
        public abstract void fragment(FragmentInterfaceCalendar fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(FragmentInterfaceCalendar instance) {
            fragment(instance);
        }
    }
}
