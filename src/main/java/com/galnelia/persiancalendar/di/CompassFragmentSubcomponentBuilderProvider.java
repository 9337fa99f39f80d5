/*
 * Supplies CompassFragment subcomponent builders on request, each one made by the
 * MainActivitySubcomponentImpl instance passed to the constructor.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.CompassFragmentSubcomponent;

import javax.inject.Provider;

/** A new CompassFragment subcomponent builder for each call, tied to the component level that owns it. */
final class CompassFragmentSubcomponentBuilderProvider implements Provider<CompassFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    CompassFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public CompassFragmentSubcomponent.Builder get() {
        // The builder is an inner instance of owner, so it can use that activity-level component's
        // state.
        return owner.new CompassFragmentSubcomponentBuilder();
    }
}
