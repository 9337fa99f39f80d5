/*
 * Injector for a single CompassFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.CompassFragment;

import dagger.android.AndroidInjector;

public interface CompassFragmentSubcomponent extends AndroidInjector<CompassFragment> {
    abstract class Builder extends AndroidInjector.Builder<CompassFragment> {
        public abstract void fragment(CompassFragment fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(CompassFragment instance) {
            fragment(instance);
        }
    }
}
