/*
 * Shows the simple_day_picker_view layout in an AlertDialog titled select_day. Its two service
 * fields are filled through SelectDayDialogMembers.
 */
package com.galnelia.persiancalendar.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class SelectDayDialog extends DaggerAppCompatDialogFragment {
    @Inject
    ActivityServices activityServices;
    @Inject
    FragmentServices fragmentServices;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view comes from the activity's inflater with no parent, and the builder takes it as
        // the dialog's content.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.select_day)
                .setView(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.simple_day_picker_view, null, false).getRoot())
                .create();
    }
}
