/*
 * Injector for a single MainActivity; its Builder takes the activity as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.activity.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        public abstract void activity(MainActivity activity);

        /**
         * Forwards the seed to activity(), so both routes go through one setter.
         */
        @Override
        public void seedInstance(MainActivity instance) {
            activity(instance);
        }
    }
}
