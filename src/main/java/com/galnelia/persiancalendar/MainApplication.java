/*
 * Sets up the application: Dagger builds the app-wide injector, and onCreate then runs the
 * initializer hook, prepares CalendarUtils with the application context and starts the Pushe
 * client.
 */
package com.galnelia.persiancalendar;

import co.ronash.pushe.Pushe;

import com.galnelia.persiancalendar.di.DaggerAppComponent;
import com.galnelia.persiancalendar.utils.CalendarUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * Our application class.
 */

public class MainApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    @Override
    public void onCreate() {
        // super.onCreate comes first so that DaggerApplication has done its injection before the
        // calls below run.
        super.onCreate();
        ApplicationInitializer.initialize(this);
        CalendarUtils.initUtils(getApplicationContext());
        Pushe.initialize(this, true);
    }
}
