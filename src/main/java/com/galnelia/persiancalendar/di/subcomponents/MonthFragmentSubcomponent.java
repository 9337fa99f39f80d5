/*
 * Injector for a single MonthFragment; its Builder takes the fragment as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.fragment.MonthFragment;

import dagger.android.AndroidInjector;

public interface MonthFragmentSubcomponent extends AndroidInjector<MonthFragment> {
    abstract class Builder extends AndroidInjector.Builder<MonthFragment> {
        public abstract void fragment(MonthFragment fragment);

        /**
         * Forwards the seed to fragment(), so both routes go through one setter.
         */
        @Override
        public void seedInstance(MonthFragment instance) {
            fragment(instance);
        }
    }
}
