/*
 * Builds FragmentServices from two providers, one for the main activity and one for the calendar
 * fragment; instances come only from create, since the constructor is private.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.view.activity.MainActivity;
import com.galnelia.persiancalendar.view.fragment.CalendarFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes FragmentServices from what its providers give. */
public final class FragmentModule_ProvideFragmentServicesFactory implements Factory<FragmentServices> {
    private final Provider<MainActivity> activityProvider;
    private final Provider<CalendarFragment> calendarFragmentProvider;

    private FragmentModule_ProvideFragmentServicesFactory(Provider<MainActivity> activityProvider, Provider<CalendarFragment> calendarFragmentProvider) {
        this.activityProvider = activityProvider;
        this.calendarFragmentProvider = calendarFragmentProvider;
    }

    public static FragmentModule_ProvideFragmentServicesFactory create(Provider<MainActivity> activityProvider, Provider<CalendarFragment> calendarFragmentProvider) {
        return new FragmentModule_ProvideFragmentServicesFactory(activityProvider, calendarFragmentProvider);
    }

    @Override
    public FragmentServices get() {
        // Both providers are asked on every get, activity first and then the calendar fragment,
        // and a new FragmentServices wraps the pair, so nothing is kept between calls.
        return new FragmentServices(activityProvider.get(), calendarFragmentProvider.get());
    }
}
