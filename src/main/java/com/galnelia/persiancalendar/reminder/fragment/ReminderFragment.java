/*
 * Shows the reminder screen and offers a single menu entry that opens EditReminderDialog; the item
 * is added and matched by the same resource id.
 */
package com.galnelia.persiancalendar.reminder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class ReminderFragment extends DaggerFragment {
    /**
     * Package-private so ReminderFragmentMembers can set it; DaggerFragment injects it when the
     * fragment attaches.
     */
    @Inject
    ActivityServices activityServices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the host never invokes onCreateOptionsMenu, and the edit entry would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reminder, container, false).getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The string resource id doubles as the item id, so onOptionsItemSelected can match it
        // against that same constant.
        menu.add(Menu.NONE, R.string.edit_reminder, Menu.NONE, R.string.edit_reminder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items that are not this entry go to super, which leaves them for other handlers.
        if (item.getItemId() != R.string.edit_reminder)
            return super.onOptionsItemSelected(item);
        // The child fragment manager scopes the dialog to this fragment, and the class name serves
        // as its tag.
        new EditReminderDialog().show(getChildFragmentManager(), EditReminderDialog.class.getName());
        // Returning true marks the selection as consumed.
        return true;
    }
}
