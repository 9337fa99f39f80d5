/*
 * Supplies SelectDayDialog subcomponent builders; the owner is a CalendarFragmentSubcomponentImpl,
 * which is itself nested in the activity level.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.SelectDayDialogSubcomponent;

import javax.inject.Provider;

/** A new SelectDayDialog subcomponent builder for each call, tied to the component level that owns it. */
final class SelectDayDialogSubcomponentBuilderProvider implements Provider<SelectDayDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner;

    SelectDayDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public SelectDayDialogSubcomponent.Builder get() {
        // The qualified new binds each builder to that calendar-fragment instance, so it needs one
        // to have been built first.
        return owner.new SelectDayDialogSubcomponentBuilder();
    }
}
