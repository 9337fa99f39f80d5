/*
 * Supplies CalendarPreferenceDialog subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.CalendarPreferenceDialogSubcomponent;

import javax.inject.Provider;

/** A new CalendarPreferenceDialog subcomponent builder for each call, tied to the component level that owns it. */
final class CalendarPreferenceDialogSubcomponentBuilderProvider implements Provider<CalendarPreferenceDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    CalendarPreferenceDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public CalendarPreferenceDialogSubcomponent.Builder get() {
        // The qualified new makes the builder an inner instance of owner, so the dialog's
        // subcomponent is tied to that activity level.
        return owner.new CalendarPreferenceDialogSubcomponentBuilder();
    }
}
