/*
 * Provider whose get uses owner.new, so every AboutFragmentSubcomponentBuilder it returns is an
 * inner object of the held MainActivitySubcomponentImpl and can reach that instance's members. The
 * provider stores only that owner reference and caches no builder.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.AboutFragmentSubcomponent;

import javax.inject.Provider;

/** A new AboutFragment subcomponent builder for each call, tied to the component level that owns it. */
final class AboutFragmentSubcomponentBuilderProvider implements Provider<AboutFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    AboutFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public AboutFragmentSubcomponent.Builder get() {
        return owner.new AboutFragmentSubcomponentBuilder();
    }
}
