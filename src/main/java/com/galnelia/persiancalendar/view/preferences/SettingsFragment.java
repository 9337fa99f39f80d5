/*
 * Inflates the settings layout and fills its preferences holder with the calendar and location
 * fragments as children, so each child's button appears inside it. DaggerFragment injects
 * ActivityServices when the fragment attaches.
 */
package com.galnelia.persiancalendar.view.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class SettingsFragment extends DaggerFragment {
    @Inject
    ActivityServices activityServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false).getRoot();
        // Children are added only on a fresh start. After recreation the child fragment manager
        // restores them, and adding them again would duplicate both buttons. Both go in one
        // transaction, calendar first.
        if (savedInstanceState == null)
            getChildFragmentManager().beginTransaction()
                    .add(R.id.preferences_holder, new FragmentInterfaceCalendar())
                    .add(R.id.preferences_holder, new FragmentLocationAthan())
                    .commit();
        return root;
    }
}
