/*
 * Supplies MonthOverviewDialog subcomponent builders; the owner is a
 * CalendarFragmentSubcomponentImpl nested inside the activity level.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.MonthOverviewDialogSubcomponent;

import javax.inject.Provider;

/** A new MonthOverviewDialog subcomponent builder for each call, tied to the component level that owns it. */
final class MonthOverviewDialogSubcomponentBuilderProvider implements Provider<MonthOverviewDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner;

    MonthOverviewDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CalendarFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public MonthOverviewDialogSubcomponent.Builder get() {
        // Each new builder is bound to that calendar-fragment level, so the dialog's subcomponent
        // can use its state and, through it, the activity level.
        return owner.new MonthOverviewDialogSubcomponentBuilder();
    }
}
