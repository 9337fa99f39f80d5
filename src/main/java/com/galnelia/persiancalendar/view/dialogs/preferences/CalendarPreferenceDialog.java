/*
 * Lets the user choose the main calendar from a single-choice list and saves that choice. The
 * checked row is the current main calendar's ordinal, and a tap maps back by index into
 * CalendarType.values(), so calendar_type_names must list names in the enum's declaration order.
 * After saving, the widgets are redrawn from settings read again, and the dialog closes.
 */
package com.galnelia.persiancalendar.view.dialogs.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.utils.CalendarType;
import com.galnelia.persiancalendar.utils.CalendarUtils;
import com.galnelia.persiancalendar.utils.WidgetUpdater;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class CalendarPreferenceDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppServices appServices;
    @Inject
    ActivityServices activityServices;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // For example, the enum's third constant checks the third name in the array.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.calendar_types)
                .setSingleChoiceItems(R.array.calendar_type_names, CalendarUtils.getMainCalendar().ordinal(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The constant's name is stored, not its index. apply changes the
                                // in-memory preferences before it returns, so the re-read on the
                                // next line sees the new value.
                                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                                        .putString(CalendarUtils.PREF_MAIN_CALENDAR, CalendarType.values()[which].name())
                                        .apply();
                                // true makes WidgetUpdater read the calendar settings again before
                                // it draws.
                                WidgetUpdater.update(requireContext(), true);
                                // A single-choice tap does not close an AlertDialog on its own, so
                                // it is closed here.
                                dialog.dismiss();
                            }
                        })
                .create();
    }
}
