/*
 * Shows the shift_work_settings layout inside an AlertDialog titled shift_work. Its three service
 * fields are set through ShiftWorkDialogMembers before the dialog is created.
 */
package com.galnelia.persiancalendar.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class ShiftWorkDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppServices appServices;
    @Inject
    ActivityServices activityServices;
    @Inject
    FragmentServices fragmentServices;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity fails fast if the fragment is detached. The view is inflated with no
        // parent so that the dialog can host it.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.shift_work)
                .setView(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.shift_work_settings, null, false).getRoot())
                .create();
    }
}
