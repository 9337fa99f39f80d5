/*
 * Supplies DeviceInfoFragment subcomponent builders on request, each one created through the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.DeviceInfoFragmentSubcomponent;

import javax.inject.Provider;

/** A new DeviceInfoFragment subcomponent builder for each call, tied to the component level that owns it. */
final class DeviceInfoFragmentSubcomponentBuilderProvider implements Provider<DeviceInfoFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    DeviceInfoFragmentSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public DeviceInfoFragmentSubcomponent.Builder get() {
        // Every call gives a fresh builder, an inner instance of owner, so it reaches that
        // activity-level state.
        return owner.new DeviceInfoFragmentSubcomponentBuilder();
    }
}
