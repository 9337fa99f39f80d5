/*
 * Builds AppServices around the MainApplication that its provider yields; with a private
 * constructor, create is the only way to get one.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes AppServices from what its providers give. */
public final class AppModule_ProvideAppServicesFactory implements Factory<AppServices> {
    private final Provider<MainApplication> applicationProvider;

    private AppModule_ProvideAppServicesFactory(Provider<MainApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppModule_ProvideAppServicesFactory create(Provider<MainApplication> applicationProvider) {
        return new AppModule_ProvideAppServicesFactory(applicationProvider);
    }

    @Override
    public AppServices get() {
        // The provider is asked on every call and a new AppServices is constructed each time;
        // nothing is cached here.
        return new AppServices(applicationProvider.get());
    }
}
