/*
 * Injector for a single ConverterFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.ConverterFragment;

import dagger.android.AndroidInjector;

public interface ConverterFragmentSubcomponent extends AndroidInjector<ConverterFragment> {
    abstract class Builder extends AndroidInjector.Builder<ConverterFragment> {
        public abstract void fragment(ConverterFragment fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(ConverterFragment instance) {
            fragment(instance);
        }
    }
}
