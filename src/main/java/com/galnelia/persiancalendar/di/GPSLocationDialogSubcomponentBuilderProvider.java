/*
 * Supplies GPSLocationDialog subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.GPSLocationDialogSubcomponent;

import javax.inject.Provider;

/** A new GPSLocationDialog subcomponent builder for each call, tied to the component level that owns it. */
final class GPSLocationDialogSubcomponentBuilderProvider implements Provider<GPSLocationDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    GPSLocationDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public GPSLocationDialogSubcomponent.Builder get() {
        // Every call makes a new builder that is an inner instance of owner, tied to that activity
        // level.
        return owner.new GPSLocationDialogSubcomponentBuilder();
    }
}
