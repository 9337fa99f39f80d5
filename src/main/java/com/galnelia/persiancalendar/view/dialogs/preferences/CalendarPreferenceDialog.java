package com.galnelia.persiancalendar.view.dialogs.preferences;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class CalendarPreferenceDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppServices appServices;
    @Inject
    ActivityServices activityServices;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.calendar_types)
                .create();
    }
}
