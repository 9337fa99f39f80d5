/*
 * Supplies MainActivity subcomponent builders on request; the owner here is the top-level
 * DaggerAppComponent, not a nested level.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.MainActivitySubcomponent;

import javax.inject.Provider;

/** A new MainActivity subcomponent builder for each call, tied to the component level that owns it. */
final class MainActivitySubcomponentBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    private final DaggerAppComponent owner;

    MainActivitySubcomponentBuilderProvider(DaggerAppComponent owner) {
        this.owner = owner;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        // Each builder is an inner instance of the app component, so the activity level can use
        // its state.
        return owner.new MainActivitySubcomponentBuilder();
    }
}
