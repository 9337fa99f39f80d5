/*
 * Supplies FragmentLocationAthan subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.FragmentLocationAthanSubcomponent;

import javax.inject.Provider;

/** A new FragmentLocationAthan subcomponent builder for each call, tied to the component level that owns it. */
final class FragmentLocationAthanSubcomponentBuilderProvider implements Provider<FragmentLocationAthanSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    FragmentLocationAthanSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public FragmentLocationAthanSubcomponent.Builder get() {
        // A fresh inner builder of owner on every call, so it can use that activity-level
        // component's state.
        return owner.new FragmentLocationAthanSubcomponentBuilder();
    }
}
