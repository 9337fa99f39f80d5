/*
 * Root injector for MainApplication, whose Builder receives the application as its seed instance
 * before it builds.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.MainApplication;

import dagger.android.AndroidInjector;

/** The application's injector; DaggerAppComponent implements it. */
public interface AppComponent extends AndroidInjector<MainApplication> {
    abstract class Builder extends AndroidInjector.Builder<MainApplication> {
        public abstract void application(MainApplication application);

        /**
         * Routes the seed into application(), so seeding is the one path by which the builder gets
         * the application.
         */
        @Override
        public void seedInstance(MainApplication instance) {
            application(instance);
        }

        /**
         * Narrows the return type, so callers get an AppComponent rather than a plain
         * AndroidInjector.
         */
        @Override
        public abstract AppComponent build();
    }
}
