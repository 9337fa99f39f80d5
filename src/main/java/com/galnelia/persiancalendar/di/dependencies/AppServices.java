/*
 * Holds the MainApplication given at construction and returns that same reference; the final field
 * never changes.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.MainApplication;

/** What every screen can use from the application. */
public class AppServices {
    private final MainApplication application;

    public AppServices(MainApplication application) {
        this.application = application;
    }

    public MainApplication getApplication() {
        return application;
    }
}
