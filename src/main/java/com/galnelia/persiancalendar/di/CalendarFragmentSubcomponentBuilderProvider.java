/*
 * Supplies CalendarFragment subcomponent builders on request, asking the
 * MainActivitySubcomponentImpl instance it was built with to create each one.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.CalendarFragmentSubcomponent;

import javax.inject.Provider;

/** A new CalendarFragment subcomponent builder for each call, tied to the component level that owns it. */
final class CalendarFragmentSubcomponentBuilderProvider implements Provider<CalendarFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    CalendarFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public CalendarFragmentSubcomponent.Builder get() {
        // Inner-class creation binds the builder to this owner instance, so what it builds can use
        // that activity-level state.
        return owner.new CalendarFragmentSubcomponentBuilder();
    }
}
