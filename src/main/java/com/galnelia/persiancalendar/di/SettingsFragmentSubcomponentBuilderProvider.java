/*
 * Supplies SettingsFragment subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.SettingsFragmentSubcomponent;

import javax.inject.Provider;

/** A new SettingsFragment subcomponent builder for each call, tied to the component level that owns it. */
final class SettingsFragmentSubcomponentBuilderProvider implements Provider<SettingsFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    SettingsFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public SettingsFragmentSubcomponent.Builder get() {
        // A new builder per call, created as an inner instance of owner at the activity level.
        return owner.new SettingsFragmentSubcomponentBuilder();
    }
}
