/*
 * Supplies ShiftWorkDialog subcomponent builders; the owner is a CalendarFragmentSubcomponentImpl
 * nested under the activity level.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.ShiftWorkDialogSubcomponent;

import javax.inject.Provider;

/** A new ShiftWorkDialog subcomponent builder for each call, tied to the component level that owns it. */
final class ShiftWorkDialogSubcomponentBuilderProvider implements Provider<ShiftWorkDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner;

    ShiftWorkDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public ShiftWorkDialogSubcomponent.Builder get() {
        // Each builder is an inner instance of that calendar-fragment level, so it can use that
        // level's state.
        return owner.new ShiftWorkDialogSubcomponentBuilder();
    }
}
