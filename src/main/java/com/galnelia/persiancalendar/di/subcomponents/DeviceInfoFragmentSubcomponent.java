/*
 * Injector for a single DeviceInfoFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.DeviceInfoFragment;

import dagger.android.AndroidInjector;

public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
    abstract class Builder extends AndroidInjector.Builder<DeviceInfoFragment> {
        public abstract void fragment(DeviceInfoFragment fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(DeviceInfoFragment instance) {
            fragment(instance);
        }
    }
}
