/*
 * Builds ActivityServices around the MainActivity that its provider yields; the constructor is
 * private, so create is the only way to get a factory.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.view.activity.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes ActivityServices from what its providers give. */
public final class ActivityModule_ProvideActivityServicesFactory implements Factory<ActivityServices> {
    private final Provider<MainActivity> activityProvider;

    private ActivityModule_ProvideActivityServicesFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityModule_ProvideActivityServicesFactory create(Provider<MainActivity> activityProvider) {
        return new ActivityModule_ProvideActivityServicesFactory(activityProvider);
    }

    @Override
    public ActivityServices get() {
        // The provider is asked again on every get and a new ActivityServices is made, so this
        // factory keeps no instance of its own.
        return new ActivityServices(activityProvider.get());
    }
}
