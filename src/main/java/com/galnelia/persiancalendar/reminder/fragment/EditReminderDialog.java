/*
 * Shows the reminder-editing dialog: an AlertDialog titled from a string resource whose body is
 * the root view of a data-bound layout.
 */
package com.galnelia.persiancalendar.reminder.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class EditReminderDialog extends DaggerAppCompatDialogFragment {
    /**
     * Package-private so EditReminderDialogMembers can set it; the dagger.android base class
     * injects it when the dialog attaches.
     */
    @Inject
    ActivityServices activityServices;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the dialog is not attached, so the
        // later getActivity call cannot return null.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.edit_reminder)
                .setView(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.edit_reminder_dialog, null, false).getRoot())
                .create();
    }
}
