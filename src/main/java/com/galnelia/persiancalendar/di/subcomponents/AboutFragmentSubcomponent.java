/*
 * Injector for a single AboutFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.AboutFragment;

import dagger.android.AndroidInjector;

public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
        public abstract void fragment(AboutFragment fragment);

        /**
         * Forwards the seed to fragment(), so both ways of supplying the fragment go through one
         * setter.
         */
        @Override
        public void seedInstance(AboutFragment instance) {
            fragment(instance);
        }
    }
}
