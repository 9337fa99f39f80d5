/*
 * Shows the calendar screen: it inflates fragment_calendar, nests a MonthFragment in month_holder,
 * and adds three menu items that each open a dialog. Each item's R.string id is also its item id,
 * and onOptionsItemSelected compares it to choose SelectDayDialog, ShiftWorkDialog or
 * MonthOverviewDialog. Dialogs go into the child fragment manager, so they belong to this
 * fragment.
 */
package com.galnelia.persiancalendar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentCalendarBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.view.dialogs.MonthOverviewDialog;
import com.galnelia.persiancalendar.view.dialogs.SelectDayDialog;
import com.galnelia.persiancalendar.view.dialogs.ShiftWorkDialog;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class CalendarFragment extends DaggerFragment {
    @Inject
    AppServices appServices;
    @Inject
    ActivityServices activityServices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu here is never called and the three dialog items
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCalendarBindingImpl binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        // On recreation the child fragment manager restores the MonthFragment, and adding another
        // would put a second one in month_holder.
        if (savedInstanceState == null)
            getChildFragmentManager().beginTransaction().add(R.id.month_holder, new MonthFragment()).commit();
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // String ids are far above 0 to 7, the ids MainActivity gives its own items, so the two
        // sets never clash.
        menu.add(Menu.NONE, R.string.select_day, Menu.NONE, R.string.select_day);
        menu.add(Menu.NONE, R.string.shift_work, Menu.NONE, R.string.shift_work);
        menu.add(Menu.NONE, R.string.month_overview, Menu.NONE, R.string.month_overview);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DialogFragment dialog;
        // Unmatched ids go to super, which returns false, so this fragment does not claim them.
        if (item.getItemId() == R.string.select_day)
            dialog = new SelectDayDialog();
        else if (item.getItemId() == R.string.shift_work)
            dialog = new ShiftWorkDialog();
        else if (item.getItemId() == R.string.month_overview)
            dialog = new MonthOverviewDialog();
        else
            return super.onOptionsItemSelected(item);
        // The class name is the tag. A repeated tap adds another dialog under the same tag.
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        return true;
    }
}
