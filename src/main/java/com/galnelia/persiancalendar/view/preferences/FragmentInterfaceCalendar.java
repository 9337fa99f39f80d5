/*
 * Shows a single button labelled with the calendar types string as this fragment's whole view, and
 * a tap opens CalendarPreferenceDialog as a child dialog. Dagger fills the ActivityServices field
 * in onAttach through AndroidSupportInjection, and FragmentInterfaceCalendarMembers can write the
 * same field directly.
 */
package com.galnelia.persiancalendar.view.preferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.view.dialogs.preferences.CalendarPreferenceDialog;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/** Its settings open CalendarPreferenceDialog; the injector sets no child injector on it. */
public class FragmentInterfaceCalendar extends Fragment {
    @Inject
    ActivityServices activityServices;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the field is set before any attach work.
        // AndroidSupportInjection finds its injector by walking up the parent fragments, then the
        // activity, then the application.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button open = new Button(getActivity());
        open.setText(R.string.calendar_types);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child fragment manager ties the dialog to this fragment, and the dialog's
                // class name serves as its tag.
                new CalendarPreferenceDialog().show(getChildFragmentManager(), CalendarPreferenceDialog.class.getName());
            }
        });
        return open;
    }
}
