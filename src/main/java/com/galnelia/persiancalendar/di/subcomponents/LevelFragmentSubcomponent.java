/*
 * Injector for a single LevelFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import net.androgames.level.LevelFragment;

import dagger.android.AndroidInjector;

public interface LevelFragmentSubcomponent extends AndroidInjector<LevelFragment> {
    abstract class Builder extends AndroidInjector.Builder<LevelFragment> {
        public abstract void fragment(LevelFragment fragment);

        /**
         * Forwards the seed to fragment(), so both routes go through one setter.
         */
        @Override
        public void seedInstance(LevelFragment instance) {
            fragment(instance);
        }
    }
}
