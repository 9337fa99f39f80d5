/*
 * Inflates the fragment_about layout and returns its root as this fragment's view. Its one service
 * field is set through AboutFragmentMembers.
 */
package com.galnelia.persiancalendar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class AboutFragment extends DaggerFragment {
    @Inject
    ActivityServices activityServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false).getRoot();
    }
}
