/*
 * Supplies ConverterFragment subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.ConverterFragmentSubcomponent;

import javax.inject.Provider;

/** A new ConverterFragment subcomponent builder for each call, tied to the component level that owns it. */
final class ConverterFragmentSubcomponentBuilderProvider implements Provider<ConverterFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    ConverterFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public ConverterFragmentSubcomponent.Builder get() {
        // Every call makes a new builder bound to owner, so no builder is shared between two
        // injections.
        return owner.new ConverterFragmentSubcomponentBuilder();
    }
}
