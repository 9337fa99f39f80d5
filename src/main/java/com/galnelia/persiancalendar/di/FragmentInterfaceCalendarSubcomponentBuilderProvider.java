/*
 * Supplies FragmentInterfaceCalendar subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.FragmentInterfaceCalendarSubcomponent;

import javax.inject.Provider;

/** A new FragmentInterfaceCalendar subcomponent builder for each call, tied to the component level that owns it. */
final class FragmentInterfaceCalendarSubcomponentBuilderProvider implements Provider<FragmentInterfaceCalendarSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    FragmentInterfaceCalendarSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public FragmentInterfaceCalendarSubcomponent.Builder get() {
        // The qualified new ties the builder to owner, so the built subcomponent can use that
        // activity-level component's state.
        return owner.new FragmentInterfaceCalendarSubcomponentBuilder();
    }
}
