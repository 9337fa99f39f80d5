/*
 * Injector for a single FragmentLocationAthan; its Builder takes that fragment as the seed
 * instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.preferences.FragmentLocationAthan;

import dagger.android.AndroidInjector;

public interface FragmentLocationAthanSubcomponent extends AndroidInjector<FragmentLocationAthan> {
    abstract class Builder extends AndroidInjector.Builder<FragmentLocationAthan> {
        public abstract void fragment(FragmentLocationAthan fragment);

        /**
         * Forwards the seed to fragment(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(FragmentLocationAthan instance) {
            fragment(instance);
        }
    }
}
