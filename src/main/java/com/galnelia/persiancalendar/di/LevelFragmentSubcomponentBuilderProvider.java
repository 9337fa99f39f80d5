/*
 * Supplies LevelFragment subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.LevelFragmentSubcomponent;

import javax.inject.Provider;

/** A new LevelFragment subcomponent builder for each call, tied to the component level that owns it. */
final class LevelFragmentSubcomponentBuilderProvider implements Provider<LevelFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    LevelFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public LevelFragmentSubcomponent.Builder get() {
        // Inner-class creation ties each new builder to owner's activity-level state.
        return owner.new LevelFragmentSubcomponentBuilder();
    }
}
