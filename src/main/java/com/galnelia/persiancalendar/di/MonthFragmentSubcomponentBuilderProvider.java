/*
 * Supplies MonthFragment subcomponent builders; the owner is a CalendarFragmentSubcomponentImpl,
 * two levels below the app component.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.MonthFragmentSubcomponent;

import javax.inject.Provider;

/** A new MonthFragment subcomponent builder for each call, tied to the component level that owns it. */
final class MonthFragmentSubcomponentBuilderProvider implements Provider<MonthFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner;

    MonthFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public MonthFragmentSubcomponent.Builder get() {
        // The builder is an inner instance of that calendar-fragment level, so it exists only
        // where such a level has been built.
        return owner.new MonthFragmentSubcomponentBuilder();
    }
}
