/*
 * Supplies ReminderFragment subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.ReminderFragmentSubcomponent;

import javax.inject.Provider;

/** A new ReminderFragment subcomponent builder for each call, tied to the component level that owns it. */
final class ReminderFragmentSubcomponentBuilderProvider implements Provider<ReminderFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    ReminderFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public ReminderFragmentSubcomponent.Builder get() {
        // Each call makes a fresh inner builder of owner, tied to that activity level.
        return owner.new ReminderFragmentSubcomponentBuilder();
    }
}
